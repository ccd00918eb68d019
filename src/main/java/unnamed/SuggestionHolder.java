package unnamed;

/** A suggestion row; callback is set once the row is bound. */
public final class SuggestionHolder {
    public Tokenizer callback;
}
