package unnamed;

/** Holds the task that completes when the crash-reporting settings are loaded. */
public final class SettingsTaskSource {
    public final Task task;

    public SettingsTaskSource(Task task) {
        this.task = task;
    }
}
