package unnamed;

/** Told when a suggestion is clicked. */
public interface SuggestionListener {
    void onSuggestionClicked(ItemDescriptor item);
}
