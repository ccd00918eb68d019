package unnamed;

import android.view.View;

/**
 * The bounds a view is animated to, one corner at a time: the two corner properties each count
 * their calls, and the bounds go to the view once both corners have been set equally often.
 */
public final class ViewBounds {
    public final View view;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int topLeftCalls;
    public int bottomRightCalls;

    public ViewBounds(View view) {
        this.view = view;
    }
}
