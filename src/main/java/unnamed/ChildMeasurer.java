/*
 * Event source that lays out one child under packed long constraints and returns a RequestState2.
 */
package unnamed;

public interface ChildMeasurer extends EventSource {
    RequestState2 layoutChild(MeasureScope childMeasurable, KeyedSource owner, long childConstraints);
}
