/*
 * Builds an error naming a value's class that has no encoder, and joins two strings onto a
 * builder.
 */
package unnamed;

public abstract class CommonHelpers {
    public static RuntimeException unsupported(Object value) {
        return new IllegalStateException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }

    public static String concat(StringBuilder builder, String first, String second) {
        // The result includes whatever builder already held, and builder keeps the appended text.
        return builder.append(first).append(second).toString();
    }
}
