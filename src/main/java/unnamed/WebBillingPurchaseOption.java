/*
 * Value class for a web billing purchase option made of a base price and base, trial and intro
 * phases. The constructor takes a presence bit mask, so a field is filled only when its bit is
 * set. equals, hashCode and toString all cover the four fields, and any of them may be null.
 */
package unnamed;

public final class WebBillingPurchaseOption {
    public static final WebBillingPurchaseOptionCompanion Companion = new WebBillingPurchaseOptionCompanion();
    public final WebBillingPrice basePrice;
    public final WebBillingPhase base;
    public final WebBillingPhase trial;
    public final WebBillingPhase introPrice;

    /**
     * Bit 1 keeps the price, bit 2 the base phase, bit 4 the trial phase and bit 8 the intro
     * phase. A clear bit leaves the field null even if an argument was passed. Example: mask 5 (1
     * + 4) keeps the price and the trial and drops the base and intro phases.
     */
    public WebBillingPurchaseOption(int i, WebBillingPrice webBillingPrice, WebBillingPhase basePhase, WebBillingPhase trialPhase, WebBillingPhase introPhase) {
        if ((i & 1) == 0) {
            this.basePrice = null;
        } else {
            this.basePrice = webBillingPrice;
        }
        if ((i & 2) == 0) {
            this.base = null;
        } else {
            this.base = basePhase;
        }
        if ((i & 4) == 0) {
            this.trial = null;
        } else {
            this.trial = trialPhase;
        }
        if ((i & 8) == 0) {
            this.introPrice = null;
        } else {
            this.introPrice = introPhase;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebBillingPurchaseOption)) {
            return false;
        }
        WebBillingPurchaseOption webBillingPurchaseOption = (WebBillingPurchaseOption) other;
        // Each field is compared with Objects2.equal, so two options match only when all four
        // fields match.
        return Objects2.equal(this.basePrice, webBillingPurchaseOption.basePrice) && Objects2.equal(this.base, webBillingPurchaseOption.base) && Objects2.equal(this.trial, webBillingPurchaseOption.trial) && Objects2.equal(this.introPrice, webBillingPurchaseOption.introPrice);
    }

    @Override
    public final int hashCode() {
        WebBillingPrice webBillingPrice = this.basePrice;
        // Fields are folded in the order price, base, trial, intro with multiplier 31 and 0 for
        // null. An option with all fields null hashes to 0, and one with only an intro phase of
        // hash h hashes to h.
        int iHashCode = (webBillingPrice == null ? 0 : webBillingPrice.hashCode()) * 31;
        WebBillingPhase basePhase = this.base;
        int iHashCode2 = (iHashCode + (basePhase == null ? 0 : basePhase.hashCode())) * 31;
        WebBillingPhase trialPhase = this.trial;
        int iHashCode3 = (iHashCode2 + (trialPhase == null ? 0 : trialPhase.hashCode())) * 31;
        WebBillingPhase introPhase = this.introPrice;
        return iHashCode3 + (introPhase != null ? introPhase.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Nulls print as "null", following Java string concatenation.
        return "WebBillingPurchaseOption(basePrice=" + this.basePrice + ", base=" + this.base + ", trial=" + this.trial + ", introPrice=" + this.introPrice + ")";
    }
}
