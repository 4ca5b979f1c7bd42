/*
 * Collects items in order and copies them into a TrackList, so later adds don't change lists
 * already built.
 */
package unnamed;

import java.util.ArrayList;

public final class SeqBuilder {
    private final ArrayList items = new ArrayList();

    public SeqBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public TrackList build() {
        return new TrackList(items.toArray());
    }
}
