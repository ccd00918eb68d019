package unnamed;

/** Modules key of a counted quantity reported with analytics (bound to CounterSourceImpl). */
public interface CounterSource {
}
