package unnamed;

/** Lifecycle stages of a database. */
public enum DbLifecycleEvent {
    /**
     * Constants keep declaration order, and reordering them changes their ordinal values.
     */
    ON_CONFIGURE,
    ON_CREATE,
    ON_UPGRADE,
    ON_DOWNGRADE,
    ON_OPEN
}
