package unnamed;

/** Analytics events that are logged automatically and are never forwarded to listeners. */
public final class EventFilters {
    public static final EventNameSet excludedEvents = new EventNameSet(
            "_in", "_xa", "_xu", "_aq", "_aa", "_ai", "_ac", "campaign_details", "_ug", "_iapx",
            "_exp_set", "_exp_clear", "_exp_activate", "_exp_timeout", "_exp_expire");

    private EventFilters() {
    }
}
