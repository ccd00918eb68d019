/*
 * Checks a child range against a parent range according to bit flags, with one shared instance
 * kept in a static field. The flags and the four bounds are set on the fields and then check is
 * called. check returns false as soon as one enabled comparison fails.
 */
package unnamed;

public final class SizeConstraints {
    public static final SizeConstraints instance;
    public int flags;
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;

    static {
        instance = new SizeConstraints();
    }

    /**
     * Each 3-bit group of the flags allows "greater" (1), "equal" (2) or "less" (4)
     * for one pair of child and parent bounds.
     */
    public final boolean check() {
        // Example: flags 0x3 with childStart 5 and parentStart 5 gives code 2, and 2 & 3 is
        // non-zero, so this test passes; a group of zero bits is skipped.
        if ((this.flags & 0x7) != 0 && ((this.childStart > this.parentStart ? 1 : this.childStart == this.parentStart ? 2 : 4) & this.flags) == 0x0) {
            return false;
        }
        if ((this.flags & 0x70) != 0x0 && (((this.childStart > this.parentEnd ? 1 : this.childStart == this.parentEnd ? 2 : 4) << 4) & this.flags) == 0x0) {
            return false;
        }
        if ((this.flags & 0x700) != 0x0 && (((this.childEnd > this.parentStart ? 1 : this.childEnd == this.parentStart ? 2 : 4) << 8) & this.flags) == 0x0) {
            return false;
        }
        if ((this.flags & 0x7000) != 0x0) {
            final int end = this.childEnd;
            final int limit = this.parentEnd;
            int order;
            if (end > limit) {
                order = 1;
            }
            else if (end == limit) {
                order = 2;
            }
            else {
                order = 4;
            }
            return (order << 12 & this.flags) != 0x0;
        }
        return true;
    }
}
