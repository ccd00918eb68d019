package unnamed;

/** Finds what can keep weight reminders from showing on this device. */
public interface IssuesProvider {
}
