package unnamed;

/**
 * A running work request registered under its id and generation.
 */
public final class RegistrationEntry {
    public final WorkGenerationalId generationalId;

    public RegistrationEntry(WorkGenerationalId generationalId) {
        this.generationalId = generationalId;
    }
}
