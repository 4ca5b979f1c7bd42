/*
 * Holds a message's default instance and a working instance that the constructor obtains from it
 * through dynamicMethod.
 */
package unnamed;

public class MessageBuilder {
    public final LiteMessage defaultInstance;
    public LiteMessage instance;

    public MessageBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (LiteMessage) defaultInstance.dynamicMethod(4, null);
    }
}
