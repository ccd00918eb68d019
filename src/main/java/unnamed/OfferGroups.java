package unnamed;

import java.util.List;

/**
 * The offers of a subscription product (one list per store offer).
 */
public final class OfferGroups {
    public final List groups;

    public OfferGroups(List groups) {
        this.groups = groups;
    }
}
