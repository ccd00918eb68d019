/*
 * Holds one month's label and count, and whether its row is drawn highlighted.
 */
package unnamed;

public final class MonthCount {

	public final String label;
	public final int count;
	public final boolean highlighted;

	public MonthCount(int count, String label, boolean highlighted) {
		this.label = label;
		this.count = count;
		this.highlighted = highlighted;
	}
}
