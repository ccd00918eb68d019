/*
 * Holds the pieces for building an alert dialog: the context, the host dialog, its window, and a
 * button handler that keeps only a weak reference back to the dialog. The constructor reads layout
 * resource ids and a show-title flag from the theme's dialog style. Mutable fields then receive
 * the title, message, icon, buttons, list and custom view. Two static helpers work on view trees:
 * one searches for a text editor, and one chooses the container to use from two candidate views.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.bradevan.R;

import java.lang.ref.WeakReference;

public final class AlertDialogController {

    public final Context context;

    public final AppAlertDialog controller;

    public final Window window;

    public final ButtonHandler handler;

    public final IndexedListener handlerAction =
            new IndexedListener(1, this);

    public final int singleChoiceLayout;

    public final int buttonPanelLayout,
                        listLayout, listItemLayout;

    public boolean isInverseMode = false;

    public ListAdapter listAdapter;

    public int checkedItem = -1;

    public View customView, customPanel;

    public Button negativeButton, positiveButton, neutralButton;

    public Message messageHandler;

    public android.widget.ListView listView;

    public NestedScrollView scrollView;

    public CharSequence title, message;

    public Drawable icon;

    public ImageView iconView;

    public TextView titleView, messageView;

    public final boolean showTitle;

    public AlertDialogController(
            final Context context,
            final AppAlertDialog controller,
            final Window window) {

        this.context = context;
        this.controller = controller;
        this.window = window;

        final ButtonHandler handler = new ButtonHandler();

        // The weak reference lets the handler reach the dialog without keeping it alive after the
        // dialog is gone.
        handler.dialogRef = new WeakReference<>(controller);
        this.handler = handler;

        // With a null attribute set, every value comes from the theme style named by the default
        // style attribute, read by styleable index. The TypedArray must be recycled once reading
        // ends, which happens below.
        final TypedArray a = context.obtainStyledAttributes(
                null, com.bradevan.R.styleable.AlertDialog,
                R.attr.alertDialogStyle, 0);

        listItemLayout = a.getResourceId(0, 0);
                a.getResourceId(2, 0);
        buttonPanelLayout = a.getResourceId(4, 0);
                a.getResourceId(5, 0);
        listLayout = a.getResourceId(7, 0);
        singleChoiceLayout = a.getResourceId(3, 0);
        // The title is shown unless the style explicitly sets this attribute to false.
        showTitle = a.getBoolean(6, true);
        a.getDimensionPixelSize(1, 0);
        a.recycle();

        // Android requires window features to be requested before content is added, so this is
        // done in the constructor.
        controller.getDelegate().requestWindowFeature(1);
    }

    /**
     * Returns true if the view or any descendant reports itself as a text editor. Children are
     * searched depth-first from the last child to the first, and the search stops at the first
     * hit. A non-group view that is not an editor yields false. For example, a layout holding a
     * TextView and an EditText returns true through the EditText.
     */
    public static boolean hasEditableText(final View view) {

        if (view.onCheckIsTextEditor())
            return true;

        if (!(view instanceof ViewGroup))
            return false;

        final ViewGroup group = (ViewGroup) view;
        int i = group.getChildCount();

        while (i > 0) {

            i--;

            if (hasEditableText(group.getChildAt(i)))
                return true;
        }

        return false;
    }

    /**
     * Prefers oldParent and falls back to newParent. When oldParent is used, newParent is first
     * detached from its own parent. A chosen ViewStub is inflated and its inflated view is
     * returned. If both arguments are null, the result is null.
     */
    public static ViewGroup resolveContainer(
            final View oldParent,
            final View newParent) {

        if (oldParent == null) {

            if (!(newParent instanceof ViewStub))
                return (ViewGroup) newParent;

            return (ViewGroup) ((ViewStub) newParent).inflate();
        }

        else {

            if (newParent != null) {

                final ViewParent parentParent = newParent.getParent();

                if (parentParent instanceof ViewGroup)
                    ((ViewGroup) parentParent).removeView(newParent);
            }

            if (!(oldParent instanceof ViewStub))
                return (ViewGroup) oldParent;

            return (ViewGroup) ((ViewStub) oldParent).inflate();
        }
    }
}
