package unnamed;

// SKELETON
public class SuggestionHolder {
}
