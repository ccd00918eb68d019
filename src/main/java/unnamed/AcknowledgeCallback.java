/*
 * Handles the two sides of acknowledging a purchase held by a BillingController, and the int tag
 * picks the side. With a nonzero tag, the input is the billing client: the purchase token comes
 * from the owner's purchase, and the acknowledge request starts with a BillingListener bound to
 * the owner. With tag 0, the input is the BillingResponse of a failed request: a message is
 * chosen, logged through the LogIntent switch, and passed with the response code to
 * BufferBase.onBillingError. Both paths that complete return UnitValue.UNIT.
 */
package unnamed;

/**
 * One class serves both steps, and the tag fixed at construction decides which branch transform
 * takes on every call.
 */
public final class AcknowledgeCallback extends CompositionLocalBase implements Transformer4 {
   /**
    * Zero selects the response branch; any other value, not just 1, selects the request branch.
    */
   public final int tag;
   public final BillingController owner;

   public AcknowledgeCallback(BillingController owner, int tag) {
      super(1);
      this.tag = tag;
      this.owner = owner;
   }

   @Override
   public final Object transform(Object input) {
      int tag = this.tag;
      UnitValue unit = UnitValue.UNIT;
      BillingController owner = this.owner;
      Object result;
      String message;
      if (tag != 0) {
         // The cast throws ClassCastException if a nonzero-tag callback is handed anything but a
         // CharBufferBuilder.
         CharBufferBuilder client = (CharBufferBuilder) input;
         // The token is read at call time from the owner's current purchase, which must be a
         // PurchaseInfo, so a purchase replaced after construction is the one acknowledged.
         String purchaseToken = ((PurchaseInfo) owner.purchase).purchaseToken;
         // A null token never reaches the client, because the request is only built when a token
         // exists.
         if (purchaseToken != null) {
            AcknowledgeParams params = new AcknowledgeParams();
            params.purchaseToken = purchaseToken;
            // The listener gets the owner so the outcome is reported back to the same controller;
            // this branch returns right after the call.
            client.acknowledgePurchase(params, new BillingListener(4, owner));
            result = unit;
         } else {
            message = "Purchase token must be set";
            // If failIllegalArgument returns instead of throwing, transform yields null rather
            // than UNIT.
            ModeSwitcher.failIllegalArgument(message);
            result = null;
         }
      } else {
         // In this branch the input must be a BillingResponse; any other type throws
         // ClassCastException.
         BillingResponse response = (BillingResponse) input;
         // Code 8 alone does not select the warning; the owner's purchase must also have been
         // synced as RESTORE. Example: code 8 on a normal sync, or any other code during a
         // restore, goes to the error branch.
         if (response.responseCode == 8 && ((PurchaseInfo) owner.purchase).syncType == PurchaseSyncType.RESTORE) {
            // The warning action carries only the intent, not the message text.
            LogIntent intent = LogIntent.GOOGLE_WARNING;
            IntentLogAction logAction = new IntentLogAction(intent, 0);
            // Each intent logs only when the configured level allows its own level
            switch (LogIntentMappings.$SwitchMap$unnamed$LogIntent[intent.ordinal()]) {
               // Cases 2, 6, 12 and 14 log unconditionally, while every other numbered case first
               // compares the configured level with DEBUG, INFO or WARN. Example: with
               // LogConfig.logLevel equal to WARN, case 3 logs because compareTo returns 0.
               case 1: {
                  LogLevel level = LogLevel.DEBUG;
                  if (LogConfig.logLevel.compareTo(level) <= 0) {
                     level.name();
                     logAction.invoke();
                  }
                  break;
               }
               case 2: {
                  logAction.invoke();
                  break;
               }
               case 3: {
                  LogLevel level = LogLevel.WARN;
                  if (LogConfig.logLevel.compareTo(level) <= 0) {
                     level.name();
                     logAction.invoke();
                  }
                  break;
               }
               case 4: {
                  LogLevel level = LogLevel.INFO;
                  if (LogConfig.logLevel.compareTo(level) <= 0) {
                     level.name();
                     logAction.invoke();
                  }
                  break;
               }
               case 5: {
                  LogLevel level = LogLevel.DEBUG;
                  if (LogConfig.logLevel.compareTo(level) <= 0) {
                     level.name();
                     logAction.invoke();
                  }
                  break;
               }
               case 6: {
                  logAction.invoke();
                  break;
               }
               case 7: {
                  LogLevel level = LogLevel.INFO;
                  if (LogConfig.logLevel.compareTo(level) <= 0) {
                     level.name();
                     logAction.invoke();
                  }
                  break;
               }
               case 8: {
                  LogLevel level = LogLevel.DEBUG;
                  if (LogConfig.logLevel.compareTo(level) <= 0) {
                     level.name();
                     logAction.invoke();
                  }
                  break;
               }
               case 9: {
                  LogLevel level = LogLevel.DEBUG;
                  if (LogConfig.logLevel.compareTo(level) <= 0) {
                     level.name();
                     logAction.invoke();
                  }
                  break;
               }
               case 10: {
                  LogLevel level = LogLevel.WARN;
                  if (LogConfig.logLevel.compareTo(level) <= 0) {
                     level.name();
                     logAction.invoke();
                  }
                  break;
               }
               case 11: {
                  LogLevel level = LogLevel.WARN;
                  if (LogConfig.logLevel.compareTo(level) <= 0) {
                     level.name();
                     logAction.invoke();
                  }
                  break;
               }
               case 12: {
                  logAction.invoke();
                  break;
               }
               case 13: {
                  LogLevel level = LogLevel.WARN;
                  if (LogConfig.logLevel.compareTo(level) <= 0) {
                     level.name();
                     logAction.invoke();
                  }
                  break;
               }
               case 14: {
                  logAction.invoke();
                  break;
               }
               // A mapped value outside 1 to 14 logs nothing.
               default:
                  break;
            }
            // The message is set after logging, so this text reaches only onBillingError and not
            // the warning log.
            message = "Couldn't acknowledge purchase after restoring it, this most likely means the subscription has expired already or the product has already been acknowledged.";
         } else {
            // The response is rendered by UriUtils.toLogString after a fixed prefix, and the
            // message is built first because the log action below carries it.
            message = "Error acknowledging purchase - ".concat(UriUtils.toLogString(response));
            // Errors use GOOGLE_ERROR, so the case that runs follows that intent's entry in the
            // same mapping table.
            LogIntent intent = LogIntent.GOOGLE_ERROR;
            MessageLogAction logAction = new MessageLogAction(intent, message, 0);
            // Same level gate as the warning switch; only the intent and the action, which here
            // holds the message, differ.
            switch (LogIntentMappings.$SwitchMap$unnamed$LogIntent[intent.ordinal()]) {
               case 1: {
                  LogLevel level = LogLevel.DEBUG;
                  if (LogConfig.logLevel.compareTo(level) <= 0) {
                     level.name();
                     logAction.invoke();
                  }
                  break;
               }
               case 2: {
                  logAction.invoke();
                  break;
               }
               case 3: {
                  LogLevel level = LogLevel.WARN;
                  if (LogConfig.logLevel.compareTo(level) <= 0) {
                     level.name();
                     logAction.invoke();
                  }
                  break;
               }
               case 4: {
                  LogLevel level = LogLevel.INFO;
                  if (LogConfig.logLevel.compareTo(level) <= 0) {
                     level.name();
                     logAction.invoke();
                  }
                  break;
               }
               case 5: {
                  LogLevel level = LogLevel.DEBUG;
                  if (LogConfig.logLevel.compareTo(level) <= 0) {
                     level.name();
                     logAction.invoke();
                  }
                  break;
               }
               case 6: {
                  logAction.invoke();
                  break;
               }
               case 7: {
                  LogLevel level = LogLevel.INFO;
                  if (LogConfig.logLevel.compareTo(level) <= 0) {
                     level.name();
                     logAction.invoke();
                  }
                  break;
               }
               case 8: {
                  LogLevel level = LogLevel.DEBUG;
                  if (LogConfig.logLevel.compareTo(level) <= 0) {
                     level.name();
                     logAction.invoke();
                  }
                  break;
               }
               case 9: {
                  LogLevel level = LogLevel.DEBUG;
                  if (LogConfig.logLevel.compareTo(level) <= 0) {
                     level.name();
                     logAction.invoke();
                  }
                  break;
               }
               case 10: {
                  LogLevel level = LogLevel.WARN;
                  if (LogConfig.logLevel.compareTo(level) <= 0) {
                     level.name();
                     logAction.invoke();
                  }
                  break;
               }
               case 11: {
                  LogLevel level = LogLevel.WARN;
                  if (LogConfig.logLevel.compareTo(level) <= 0) {
                     level.name();
                     logAction.invoke();
                  }
                  break;
               }
               case 12: {
                  logAction.invoke();
                  break;
               }
               case 13: {
                  LogLevel level = LogLevel.WARN;
                  if (LogConfig.logLevel.compareTo(level) <= 0) {
                     level.name();
                     logAction.invoke();
                  }
                  break;
               }
               case 14: {
                  logAction.invoke();
                  break;
               }
               default:
                  break;
            }
         }

         // Runs for both the restore warning and the plain error, always after the log step, with
         // the response's own code.
         BufferBase.onBillingError(response.responseCode, message);
         result = unit;
      }

      // UNIT on every completed path, except the missing-token path, which yields null.
      return result;
   }
}
