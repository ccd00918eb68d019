/*
 * Has no members; instances only carry the Markable and ChartKey types.
 */
package unnamed;

public class EmptyMarkerImpl implements Markable, ChartKey {
}
