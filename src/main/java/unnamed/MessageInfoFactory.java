package unnamed;

/** Gives the schema (MessageInfo) of the message classes it supports. */
public interface MessageInfoFactory {
    boolean isSupported(Class messageType);

    MessageInfo messageInfoFor(Class messageType);
}
