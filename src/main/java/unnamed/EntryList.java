/*
 * A List type with no extra methods, implemented by EntryListImpl.
 */
package unnamed;

import java.util.List;

public interface EntryList extends List {
}
