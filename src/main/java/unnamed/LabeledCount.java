/*
 * Mutable holder that pairs a text label with an integer count.
 */
package unnamed;

public final class LabeledCount {
    public String label;
    public int count;
}
