/*
 * Holds two constant name arrays and nothing else, and the private constructor blocks instances.
 */
package unnamed;

/** Public analytics event names (source) and the internal names they are logged under (target). */
public final class EventNames {
    public static final String[] sourceNames = {
            "ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward", "adunit_exposure",
            "app_background", "app_clear_data", "app_exception", "app_remove", "app_upgrade",
            "app_update", "error", "first_open", "first_visit", "in_app_purchase",
            "notification_dismiss", "notification_foreground", "notification_open",
            "notification_receive", "os_update", "session_start", "session_start_with_rollout",
            "user_engagement", "ad_impression", "screen_view", "firebase_campaign"};
    /**
     * Both arrays hold 27 names in matching order, so index i of one lines up with index i of the
     * other; for example, "error" and "_err" both sit at index 12. Any edit to one array must be
     * mirrored in the other.
     */
    public static final String[] targetNames = {
            "_aa", "_ac", "_xa", "_aq", "_ar", "_xu",
            "_ab", "_cd", "_ae", "_ui", "_ug",
            "_au", "_err", "_f", "_v", "_iap",
            "_nd", "_nf", "_no",
            "_nr", "_ou", "_s", "_ssr",
            "_e", "_ai", "_vs", "_cmp"};

    private EventNames() {
    }
}
