package unnamed;

import android.view.View;

/**
 * A view binding that holds its views by position: the root and up to nine children, in the
 * order its owner looked them up. PhotoView (kind 5) holds: first the cross button, second the
 * clickable overlay, third the highlight, fourth the downloading layout, fifth the error layout,
 * sixth the photo, seventh the error description, eighth the "learn more" text and ninth the
 * "waiting for downloading" text.
 */
public final class LogEventBuilder implements ViewBinding {
    public final int kind;
    public final View root;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;

    public LogEventBuilder(View root, Object first, Object second, Object third, Object fourth, Object fifth,
            Object sixth, Object seventh, Object eighth, Object ninth, int kind) {
        this.kind = kind;
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
