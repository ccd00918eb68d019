/*
 * Holds one TimedNode offer through getOffer and setOffer; resolveOffer defaults to returning
 * null.
 */
package unnamed;

public interface OfferCallback {
    default TimedNode resolveOffer(TimedNode before, TimedNode after, TimedNode now) {
        return null;
    }

    void setOffer(TimedNode existing);

    TimedNode getOffer();
}
