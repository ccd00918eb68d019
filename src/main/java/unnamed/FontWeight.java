/*
 * Represents a font weight as an integer from 1 to 1000 that is ordered, compared and hashed by
 * that integer alone. The static block builds the nine weights 100 through 900 and exposes four of
 * them as constants; the other five are held only in a local array.
 */
package unnamed;

public final class FontWeight implements Comparable {
    public static final FontWeight W600;
    public static final FontWeight W400;
    public static final FontWeight W500;
    public static final FontWeight W700;
    public final int weight;

    static {
        final FontWeight[] weights = new FontWeight[9];
        weights[0] = new FontWeight(100);
        weights[1] = new FontWeight(200);
        weights[2] = new FontWeight(300);
        final FontWeight w400 = new FontWeight(400);
        final FontWeight w500 = new FontWeight(500);
        W600 = new FontWeight(600);
        final FontWeight w700 = new FontWeight(700);
        final FontWeight w800 = new FontWeight(800);
        final FontWeight w900 = new FontWeight(900);
        W400 = w400;
        W500 = w500;
        W700 = w700;
        weights[3] = W400;
        weights[4] = W500;
        weights[5] = W600;
        weights[6] = W700;
        weights[7] = w800;
        weights[8] = w900;
        java.util.Arrays.asList(weights);
    }
    
    public FontWeight(final int weight) {
        this.weight = weight;
        // Accepts 1 through 1000 inclusive; a value such as 0 or 1001 reaches the check with a
        // message naming that value.
        if (!(1 <= this.weight && this.weight < 1001)) {
            final StringBuilder sb = new StringBuilder();
            sb.append("Font weight can be in range [1, 1000]. Current value: ");
            sb.append(this.weight);
            Preconditions.checkArgument(sb.toString());
        }
    }
    
    @Override
    public final int compareTo(final Object o) {
        // Orders by numeric weight, so W400 sorts before W700; the cast means a non-FontWeight
        // argument throws ClassCastException.
        return Objects2.compare(this.weight, ((FontWeight)o).weight);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FontWeight)) {
            return false;
        }
        return this.weight == ((FontWeight)o).weight;
    }
    
    @Override
    public final int hashCode() {
        // The weight itself is the hash, which matches equals comparing weight alone.
        return this.weight;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("FontWeight(weight=");
        sb.append(this.weight);
        sb.append(')');
        return sb.toString();
    }
}
