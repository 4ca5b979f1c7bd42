/*
 * Lets a DefaultMessage be built through the MessageBuilder API and read as a MessageView.
 */
package unnamed;

/**
 * Adds no behaviour of its own; it passes defaultMessage to the MessageBuilder constructor.
 */
public final class DefaultMessageBuilder extends MessageBuilder implements MessageView {
    public DefaultMessageBuilder(DefaultMessage defaultMessage) {
        super(defaultMessage);
    }
}
