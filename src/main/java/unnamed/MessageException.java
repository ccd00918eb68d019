/*
 * Subclass of SubscriberKey that only forwards its string argument to super.
 */
package unnamed;

public final class MessageException extends SubscriberKey {
    public MessageException(String cause) {
        super(cause);
    }
}
