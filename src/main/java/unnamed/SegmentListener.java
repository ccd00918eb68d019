/*
 * Callback that receives a Segment together with an int.
 */
package unnamed;

public interface SegmentListener {
    void onSegment(Segment segment, int i);
}
