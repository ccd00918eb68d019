package unnamed;

import java.util.List;

/**
 * A group of premium features as a status or purchase screen lists them: whether the user has
 * them (active), the features, and the title above them (null for the default title).
 */
public final class HeaderItem {
    /** No group: a row bound to it is hidden. */
    public static final HeaderItem EMPTY = new HeaderItem(false, null, null);

    public final boolean active;
    /** The PremiumFeature values of the group, in display order. */
    public final Object content;
    public final Object description;

    public HeaderItem(boolean active, List features, String description) {
        this.active = active;
        this.content = features;
        this.description = description;
    }
}
