/*
 * Builds a log message for a purchases error only when invoked. Each message starts with the log
 * level's codes joined together and one space. caseIndex then picks the wording: cases 0 and 3 and
 * every other value fill a fixed template with the error, while cases 1, 2 and 4 append the
 * error's toString as it is.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ErrorMessageSupplier extends Lambda<Object> implements StaticProvidable {
  public final int caseIndex;
  public final PurchasesError error;
  public final LogLevel source;

  /**
   * caseIndex values 0 to 4 pick their own wording; any other value, negative ones included, gives
   * the purchase sync message.
   */
  public ErrorMessageSupplier(LogLevel source, PurchasesError error, int caseIndex) {
    super(0);
    this.caseIndex = caseIndex;
    this.source = source;
    this.error = error;
  }

  @Override
  public final Object invoke() {
    StringBuilder formattedMessage;
    int i = this.caseIndex;
    PurchasesError purchasesError = this.error;
    LogLevel acquisitionEvent = this.source;
    switch (i) {
      case 0:
        formattedMessage = new StringBuilder(
            CollectionUtils.joinToString(acquisitionEvent.getCodes(), "", null, null, null, 62));
        formattedMessage.append(' ');
        // The error is the single argument that fills the template's %s, and the result follows
        // the code prefix.
        return MiscUtils2.formatInto(new Object[] {purchasesError}, 1,
            "There was an error fetching receipt information: %s", formattedMessage);
      case 1:
        formattedMessage = new StringBuilder(
            CollectionUtils.joinToString(acquisitionEvent.getCodes(), "", null, null, null, 62));
        formattedMessage.append(' ');
        // Cases 1, 2 and 4 build the same text: the prefix followed directly by the error's
        // toString.
        formattedMessage.append(purchasesError.toString());
        return formattedMessage.toString();
      case 2:
        formattedMessage = new StringBuilder(
            CollectionUtils.joinToString(acquisitionEvent.getCodes(), "", null, null, null, 62));
        formattedMessage.append(' ');
        formattedMessage.append(purchasesError.toString());
        return formattedMessage.toString();
      case 3:
        formattedMessage = new StringBuilder(
            CollectionUtils.joinToString(acquisitionEvent.getCodes(), "", null, null, null, 62));
        formattedMessage.append(' ');
        return MiscUtils2.formatInto(new Object[] {purchasesError}, 1,
            "Error fetching offerings - %s", formattedMessage);
      case 4:
        formattedMessage = new StringBuilder(
            CollectionUtils.joinToString(acquisitionEvent.getCodes(), "", null, null, null, 62));
        formattedMessage.append(' ');
        formattedMessage.append(purchasesError.toString());
        return formattedMessage.toString();
      default:
        formattedMessage = new StringBuilder(
            CollectionUtils.joinToString(acquisitionEvent.getCodes(), "", null, null, null, 62));
        formattedMessage.append(' ');
        return MiscUtils2.formatInto(new Object[] {purchasesError}, 1,
            "Error syncing purchases. Error: %s", formattedMessage);
    }
  }
}
