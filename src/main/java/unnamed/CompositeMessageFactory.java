/*
 * Passes message-info lookups to the first factory in its array that reports support for the
 * message type, checking them in array order.
 */
package unnamed;

public final class CompositeMessageFactory implements MessageInfoFactory {
  public MessageInfoFactory[] factories;

  @Override
  public final MessageInfo messageInfoFor(Class messageType) {
    for (MessageInfoFactory factory : factories) {
      if (factory.isSupported(messageType)) {
        return factory.messageInfoFor(messageType);
      }
    }
    // Reached only when no factory accepts the type; the null return applies only if this call
    // comes back normally.
    DynamicSetting.throwUnsupportedWithMessage("No factory is available for message type: " + messageType.getName());
    return null;
  }

  @Override
  public final boolean isSupported(Class messageType) {
    for (MessageInfoFactory factory : factories) {
      if (factory.isSupported(messageType)) {
        return true;
      }
    }
    return false;
  }
}
