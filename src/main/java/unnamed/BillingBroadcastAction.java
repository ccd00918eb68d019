/*
 * Lists billing broadcast action types, each tied to a fixed integer code; toString returns that
 * code rather than the constant name.
 */
package unnamed;

public enum BillingBroadcastAction {
  BROADCAST_ACTION_UNSPECIFIED(0),

  PURCHASES_UPDATED_ACTION(1),

  LOCAL_PURCHASES_UPDATED_ACTION(2),

  ALTERNATIVE_BILLING_ACTION(3);

  public final int code;

  BillingBroadcastAction(int broadcastActionType) {
    code = broadcastActionType;
  }

  @Override
  public final String toString() {
    return Integer.toString(code);
  }
}
