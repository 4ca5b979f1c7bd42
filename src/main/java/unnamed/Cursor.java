/*
 * Wraps the list of items that ComputeHost.process walks in order.
 */
package unnamed;

import java.util.List;

public final class Cursor {
    public final List items;

    public Cursor(List items) {
        this.items = items;
    }
}
