/*
 * A message type with no fields: method 4 gives a fresh instance, 6 the shared default, any other
 * null.
 */
package unnamed;

public final class DefaultMessage extends LiteMessage {
    public static final DefaultMessage DEFAULT_INSTANCE = new DefaultMessage();

    @Override
    public Object dynamicMethod(int method, LiteMessage argument) {
        return method == 4 ? new DefaultMessage() : method == 6 ? DEFAULT_INSTANCE : null;
    }
}
