package unnamed;

/** Module key of the sharing of cards (achievements, progress, photo comparisons). */
public interface ShareActions {
}
