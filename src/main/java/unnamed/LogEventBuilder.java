package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;

/**
 * A view binding that holds its views by position: the root and up to nine children, in the
 * order its owner looked them up. PhotoView (kind 5) holds: first the cross button, second the
 * clickable overlay, third the highlight, fourth the downloading layout, fifth the error layout,
 * sixth the photo, seventh the error description, eighth the "learn more" text and ninth the
 * "waiting for downloading" text. A bottom-sheet list item (kind 6, list_item_bottom_sheet) holds
 * first the icon and second the title.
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

    /** Inflates one bottom-sheet list item (kind 6) for the parent, without attaching it. */
    public static LogEventBuilder inflate(LayoutInflater inflater, LinearLayout parent) {
        View view = inflater.inflate(R.layout.list_item_bottom_sheet, parent, false);
        int id = R.id.icon;
        ImageView icon = ViewFinder.findChildViewById(view, id);
        if (icon != null) {
            id = R.id.title;
            TextView title = ViewFinder.findChildViewById(view, id);
            if (title != null) {
                return new LogEventBuilder(view, icon, title, null, null, null, null, null, null, null, 6);
            }
        }
        MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
