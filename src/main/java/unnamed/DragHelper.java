package unnamed;

/** Moves a dragged view to its resting place after a drag. */
public interface DragHelper {
    /** Moves on one step; true while the view is still settling. */
    boolean continueSettling();

    void setDragState(int state);
}
