/*
 * Finds part in text starting from an index, optionally ignoring case.
 */
package unnamed;

public abstract class TextHelpers {
    public static int indexOf(CharSequence text, String part, int from, boolean ignoreCase) {
        String string = text.toString();
        // A negative start counts as 0; e.g. "ab" in "abcab" from 1 gives 3.
        for (int i = Math.max(from, 0); i <= string.length() - part.length(); i++) {
            if (string.regionMatches(ignoreCase, i, part, 0, part.length())) {
                return i;
            }
        }
        return -1;
    }
}
