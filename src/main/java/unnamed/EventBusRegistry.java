package unnamed;

/** Module key of the before/after photo comparison feature; the Settings screen observes it while resumed. */
public interface EventBusRegistry {
}
