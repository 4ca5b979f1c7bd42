/*
 * Enumerates three modes and keeps their values in a static entry list.
 */
package unnamed;

public enum LazyInitMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    private static final EntryList ENTRIES = new EntryListImpl(values());
}
