package unnamed;

/** The kind of a customer-center help path (CustomerCenterConfigData.HelpPath.PathType). */
public enum SubscriptionActionType {
    MISSING_PURCHASE,
    REFUND_REQUEST,
    CHANGE_PLANS,
    CANCEL,
    CUSTOM_URL,
    UNKNOWN
}
