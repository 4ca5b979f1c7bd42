/*
 * An entry list of tracks built from a fixed array.
 */
package unnamed;

public final class TrackList extends EntryListImpl {
    public TrackList(Object[] items) {
        super(items);
    }
}
