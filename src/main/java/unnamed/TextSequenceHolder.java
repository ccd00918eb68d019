package unnamed;

/** Holds a piece of text as a CharSequence. */
public final class TextSequenceHolder {
    public final CharSequence content;

    public TextSequenceHolder(CharSequence content) {
        this.content = content;
    }
}
