package unnamed;

/** Marks a screen that takes its services from Modules when it is created. */
public interface DependencyConsumer {
}
