package unnamed;

/** Module key of the dispatcher that tells listeners about clock events such as "midnight". */
public interface TickEventDispatcher {
}
