package unnamed;

/** The colours of text selection: the selection handles, and the background behind selected text. */
public final class ColorPair {
    public final long handleColor;
    public final long backgroundColor;

    public ColorPair(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ColorPair && handleColor == ((ColorPair) other).handleColor
                && backgroundColor == ((ColorPair) other).backgroundColor);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(handleColor) * 31 + Long.hashCode(backgroundColor);
    }
}
