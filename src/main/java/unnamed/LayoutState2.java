/*
 * Mutable fields for one layout pass; toString prints six of them and omits recycle, infinite and
 * stopFocusable.
 */
package unnamed;

public final class LayoutState2 {

    public boolean recycle;
    public int currentPosition;
    public int itemDirection;
    public int layoutDirection;
    public int available;
    public int startLine;
    public int endLine;
    public boolean infinite;
    public boolean stopFocusable;

    @Override
    public final String toString() {
        return "LayoutState{mAvailable=" + available + ", mCurrentPosition=" + currentPosition + ", mItemDirection=" + itemDirection + ", mLayoutDirection=" + layoutDirection + ", mStartLine=" + startLine + ", mEndLine=" + endLine + '}';
    }
}
