package unnamed;

/** Redaction flag of the measurement service. */
public final class RedactionFlags {
    public static final Flag enabled = new Flag("measurement.redaction.enabled", false);
}
