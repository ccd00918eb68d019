package unnamed;

/**
 * Listener registered on a custom view; the view keeps it for its owner.
 */
public interface QuestionMarkClickListener {
}
