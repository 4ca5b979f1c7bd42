package unnamed;

/**
 * Adds no behaviour of its own; it passes defaultMessage to the MessageBuilder constructor.
 */
public final class ObservableWrapper extends MessageBuilder implements MessageView {
    public ObservableWrapper(DefaultMessage defaultMessage) {
        super(defaultMessage);
    }
}
