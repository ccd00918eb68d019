package unnamed;

/**
 * One phase of a web billing purchase option (its base, trial or intro phase): the price charged,
 * the ISO 8601 duration of one period (e.g. "P1M") and how many periods the phase lasts (1 when
 * not given).
 */
public final class WebBillingPhase {
    public final WebBillingPrice price;
    public final String periodDuration;
    public final int cycleCount;

    /** seen is the mask of the elements read: price bit 0, periodDuration bit 1, cycleCount bit 2. */
    public WebBillingPhase(int seen, WebBillingPrice price, String periodDuration, int cycleCount) {
        this.price = (seen & 1) == 0 ? null : price;
        this.periodDuration = (seen & 2) == 0 ? null : periodDuration;
        this.cycleCount = (seen & 4) == 0 ? 1 : cycleCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebBillingPhase)) {
            return false;
        }
        WebBillingPhase that = (WebBillingPhase) other;
        return Objects2.equal(this.price, that.price) && Objects2.equal(this.periodDuration, that.periodDuration) && this.cycleCount == that.cycleCount;
    }

    @Override
    public int hashCode() {
        int result = (this.price == null ? 0 : this.price.hashCode()) * 31;
        result = (result + (this.periodDuration == null ? 0 : this.periodDuration.hashCode())) * 31;
        return result + this.cycleCount;
    }

    @Override
    public String toString() {
        return "WebBillingPhase(price=" + this.price + ", periodDuration=" + this.periodDuration + ", cycleCount=" + this.cycleCount + ")";
    }
}
