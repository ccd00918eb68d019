/*
 * Describes a checkout done through a custom web URL, with an optional auto-dismiss flag and link
 * target, and gives it value equality, hashing and a readable string form. The constructor takes a
 * mask of which fields were supplied, and absent optional fields end up null.
 */
package unnamed;

public final class CustomWebCheckout
        implements CheckoutMethod {
    public static final CustomWebCheckoutCompanion Companion = new CustomWebCheckoutCompanion();
    public final CustomUrl customUrl;
    public final Boolean autoDismiss;
    public final LinkTarget openMethod;

    /**
     * Bit 1 marks customUrl, bit 2 autoDismiss and bit 4 openMethod, so seen = 5 keeps the URL and
     * link target and leaves autoDismiss null. Without bit 1 the mask is passed to tv3.v with
     * CustomWebCheckoutSerializer.INSTANCE.e() and the constructor then throws, so no instance is
     * built.
     */
    public CustomWebCheckout(int seen, CustomUrl customUrl, Boolean bl, LinkTarget linkTarget) {
        if ((seen & 1) == 1) {
            this.customUrl = customUrl;
            if ((seen & 2) == 0) {
                this.autoDismiss = null;
            } else {
                this.autoDismiss = bl;
            }
            if ((seen & 4) == 0) {
                this.openMethod = null;
            } else {
                this.openMethod = linkTarget;
            }
            return;
        }
        tv3.v(seen, 1, CustomWebCheckoutSerializer.INSTANCE.e());
        throw null;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CustomWebCheckout)) {
            return false;
        }
        CustomWebCheckout other = (CustomWebCheckout)object;
        if (!Objects2.d(this.customUrl, other.customUrl)) {
            return false;
        }
        if (!Objects2.d(this.autoDismiss, other.autoDismiss)) {
            return false;
        }
        return this.openMethod == other.openMethod;
    }

    @Override
    public final int hashCode() {
        int n = this.customUrl.hashCode();
        Object object = this.autoDismiss;
        int n2 = 0;
        int n3 = object == null ? 0 : object.hashCode();
        object = this.openMethod;
        if (object != null) {
            n2 = object.hashCode();
        }
        // With a URL hash of 1 and both optional fields null, this gives (1 * 31 + 0) * 31 + 0 =
        // 961.
        return (n * 31 + n3) * 31 + n2;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("CustomWebCheckout(customUrl=");
        stringBuilder.append(this.customUrl);
        stringBuilder.append(", autoDismiss=");
        stringBuilder.append(this.autoDismiss);
        stringBuilder.append(", openMethod=");
        stringBuilder.append(this.openMethod);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
