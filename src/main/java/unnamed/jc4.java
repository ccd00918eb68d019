package unnamed;

import java.util.Map;

/** The placements of an offerings response: the fallback offering id and offering ids by placement. */
public final class jc4 {
    public final String fallbackOfferingId;
    public final Map offeringIdsByPlacement;

    public jc4(String fallbackOfferingId, Map offeringIdsByPlacement) {
        this.fallbackOfferingId = fallbackOfferingId;
        this.offeringIdsByPlacement = offeringIdsByPlacement;
    }
}
