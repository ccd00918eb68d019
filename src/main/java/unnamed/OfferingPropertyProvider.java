package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Computes one of an offering's package shortcuts: the package of the kind's type, or null.
 * Kinds 0 to 6 are annual, lifetime, monthly, six months, three months, two months and weekly.
 */
public final class OfferingPropertyProvider extends Lambda<Object> implements StaticProvidable {
    private static final PackageType[] TYPES = {
            PackageType.ANNUAL, PackageType.LIFETIME, PackageType.MONTHLY, PackageType.SIX_MONTH,
            PackageType.THREE_MONTH, PackageType.TWO_MONTH, PackageType.WEEKLY};
    public final Offering offering;
    public final int kind;

    public OfferingPropertyProvider(Offering offering, int kind) {
        super(0);
        this.offering = offering;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.offering.findPackage(TYPES[this.kind]);
    }
}
