/*
 * Value object holding eight PercentSpec sizes from extraSmall to extraExtraLarge. The no-argument
 * constructor fixes each one to a PercentSpecs constant. equals, hashCode and toString all cover
 * the same eight fields in the same order, so two instances built this way compare equal.
 */
package unnamed;

public final class Shapes {
    public final PercentSpec extraExtraLarge;
    public final PercentSpec extraLarge;
    public final PercentSpec extraSmall;
    public final PercentSpec extralargeIncreased;
    public final PercentSpec large;
    public final PercentSpec largeIncreased;
    public final PercentSpec medium;
    public final PercentSpec small;

    /**
     * The sizes rise with the field order, from DIMEN_4 for extraSmall to DIMEN_48 for
     * extraExtraLarge.
     */
    public Shapes() {
        PercentSpec extraSmall = PercentSpecs.DIMEN_4;
        PercentSpec small = PercentSpecs.DIMEN_8;
        PercentSpec medium = PercentSpecs.DIMEN_12;
        PercentSpec large = PercentSpecs.DIMEN_16;
        PercentSpec largeIncreased = PercentSpecs.DIMEN_20;
        PercentSpec extraLarge = PercentSpecs.DIMEN_28;
        PercentSpec extralargeIncreased = PercentSpecs.DIMEN_32;
        PercentSpec extraExtraLarge = PercentSpecs.DIMEN_48;
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.largeIncreased = largeIncreased;
        this.extraLarge = extraLarge;
        this.extralargeIncreased = extralargeIncreased;
        this.extraExtraLarge = extraExtraLarge;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shapes)) {
            return false;
        }
        Shapes shapes = (Shapes) obj;
        // Fields are compared in size order with Objects2.areEqual, and the chain stops at the
        // first mismatch.
        return Objects2.areEqual(this.extraSmall, shapes.extraSmall) && Objects2.areEqual(this.small, shapes.small) && Objects2.areEqual(this.medium, shapes.medium) && Objects2.areEqual(this.large, shapes.large) && Objects2.areEqual(this.largeIncreased, shapes.largeIncreased) && Objects2.areEqual(this.extraLarge, shapes.extraLarge) && Objects2.areEqual(this.extralargeIncreased, shapes.extralargeIncreased) && Objects2.areEqual(this.extraExtraLarge, shapes.extraExtraLarge);
    }

    @Override
    public final int hashCode() {
        // Base-31 polynomial over the fields in size order: with hashes h1 for extraSmall through
        // h8 for extraExtraLarge, the result is h1·31^7 + h2·31^6 + … + h7·31 + h8, and int
        // overflow wraps silently. With two fields hashing to 1 and 2, the result would be 1·31 +
        // 2 = 33.
        return this.extraExtraLarge.hashCode() + ((this.extralargeIncreased.hashCode() + ((this.largeIncreased.hashCode() + ((this.extraLarge.hashCode() + ((this.large.hashCode() + ((this.medium.hashCode() + ((this.small.hashCode() + (this.extraSmall.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Output reads Shapes(extraSmall=…, …, extraExtraLarge=…), with each spec printed by its
        // own toString.
        return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", largeIncreased=" + this.largeIncreased + ", extraLarge=" + this.extraLarge + ", extralargeIncreased=" + this.extralargeIncreased + ", extraExtraLarge=" + this.extraExtraLarge + ')';
    }
}
