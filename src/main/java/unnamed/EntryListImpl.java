/*
 * A fixed-size List view over an array; add, set and remove throw as AbstractList does, and
 * changes to the array show through.
 */
package unnamed;

import java.util.AbstractList;

public class EntryListImpl extends AbstractList implements EntryList {
    public final Object[] entries;

    public EntryListImpl(Object[] entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
