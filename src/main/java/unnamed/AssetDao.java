package unnamed;

/**
 * The views of a small card or badge. Built either with three numbered views and a layout kind
 * (5: the hexagon number badge: background image, number text, stroke image) or as a challenge
 * suggestion card (card, image, duration labels, description, title).
 */
public final class AssetDao {
    public final Object root;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public final Object image;
    public final Object durationLabels;
    public final Object description;
    public final Object title;

    public AssetDao(Object root, Object first, Object second, Object third, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
        this.image = null;
        this.durationLabels = null;
        this.description = null;
        this.title = null;
    }

    public AssetDao(Object card, Object image, Object durationLabels, Object description, Object title) {
        this.root = card;
        this.image = image;
        this.durationLabels = durationLabels;
        this.description = description;
        this.title = title;
        this.first = image;
        this.second = durationLabels;
        this.third = description;
        this.kind = 0;
    }
}
