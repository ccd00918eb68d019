package unnamed;

/** Priority flag of the measurement service. */
public final class PriorityFlags {
    public static final Flag enabled = new Flag("measurement.priority.enabled", false);
}
