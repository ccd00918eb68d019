/*
 * Paywall layout description built by a serializer-style constructor. A bit mask says which fields
 * were present: stack and background must both be there, while the sticky footer and header become
 * null when their bits are clear. Equality compares all four fields.
 */
package unnamed;

public final class PaywallComponentsConfig {
    public static final PaywallComponentsConfigCompanion Companion;
    public final StackComponent stack;
    public final PaywallBackground background;
    public final StickyFooterComponent stickyFooter;
    public final HeaderComponent header;

    /**
     * Bit 0 is stack, bit 1 background, bit 2 sticky footer and bit 3 header. With n = 0x7 the
     * footer is kept but header becomes null even if one was passed, and n = 0x5 fails the
     * required check because bit 1 is clear.
     */
    public PaywallComponentsConfig(final int n, final StackComponent stack, final PaywallBackground background, final StickyFooterComponent stickyFooter, final HeaderComponent header) {
        // stack and background are required
        if ((n & 0x3) != 0x3) {
            // Reports the given mask against the required mask 3, together with the serializer's
            // descriptor.
            ObjectFactory.throwMissingFields(n, 3, PaywallComponentsConfigSerializer.INSTANCE.descriptor());
            throw null;
        }
        this.stack = stack;
        this.background = background;
        if ((n & 0x4) == 0x0) {
            this.stickyFooter = null;
        }
        else {
            this.stickyFooter = stickyFooter;
        }
        if ((n & 0x8) == 0x0) {
            this.header = null;
            return;
        }
        this.header = header;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaywallComponentsConfig)) {
            return false;
        }
        final PaywallComponentsConfig paywallComponentsConfig = (PaywallComponentsConfig) o;
        return Objects2.equal(this.stack, paywallComponentsConfig.stack) && Objects2.equal(this.background, paywallComponentsConfig.background) && Objects2.equal(this.stickyFooter, paywallComponentsConfig.stickyFooter) && Objects2.equal(this.header, paywallComponentsConfig.header);
    }

    @Override
    public final int hashCode() {
        // Stack and background are hashed directly, so both must be non-null. Footer and header
        // each contribute the hash of their own stack, or 0 when absent, and the four parts are
        // combined with the usual multiplier of 31.
        final int hashCode = this.stack.hashCode();
        final int hashCode2 = this.background.hashCode();
        final StickyFooterComponent stickyFooter = this.stickyFooter;
        int hashCode3 = 0;
        int hashCode4;
        if (stickyFooter == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = stickyFooter.stack.hashCode();
        }
        final HeaderComponent header = this.header;
        if (header != null) {
            hashCode3 = header.stack.hashCode();
        }
        return ((hashCode * 31 + hashCode2) * 31 + hashCode4) * 31 + hashCode3;
    }

    @Override
    public final String toString() {
        return "PaywallComponentsConfig(stack=" + this.stack + ", background=" + this.background + ", stickyFooter=" + this.stickyFooter + ", header=" + this.header + ")";
    }

    static {
        Companion = new PaywallComponentsConfigCompanion();
    }
}
