package unnamed;

// SKELETON
public class SuggestionListener {
}
