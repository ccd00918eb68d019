package unnamed;

/** What a ChangeListener is told about in onEvent. */
public final class ChangeEvent {
}
