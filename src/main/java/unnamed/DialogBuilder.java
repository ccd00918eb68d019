package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Settings of the app's material dialogs (InputFieldConfig builds them into an InputFieldHolder,
 * which is a BannerData).
 * The callers reach the same settings under several names, so each button keeps one text and one
 * colour, set through any of its setters, and the dialog asks the get*Callback methods for the
 * listener of a button, whichever of its fields a caller filled. A listener is handed the dialog
 * when its button is clicked.
 */
public class DialogBuilder {
    public final Context context;
    public CharSequence title;
    /** The text below the title; message is the same text under the name some callers use. */
    public CharSequence content;
    public CharSequence message;
    public View customView;
    public boolean wrapInScrollView;
    /** An indeterminate progress spinner is shown next to the content (loading dialogs). */
    public boolean progressIndeterminate;

    public CharSequence positiveButtonText;
    public CharSequence negativeButtonText;
    public CharSequence neutralButtonText;
    /** Text colours of the buttons; 0 keeps the theme's colour. */
    public int positiveColor;
    public int negativeColor;

    /** Listeners of the positive button under the names its callers use. */
    public Object positiveListener;
    public Object positiveClickListener;
    public Object clickListener;
    public Object deleteListener;
    public Object listener;
    public Object onPositive;
    /** Listeners of the negative button. */
    public Object negativeListener;
    public Object secondaryAction;
    public Object onTelemetry;
    /** Listeners of the neutral button. */
    public Object neutralListener;
    public Object saveListener;

    public DialogInterface.OnCancelListener cancelListener;
    public DialogInterface.OnDismissListener dismissListener;
    public DialogInterface.OnDismissListener onDismiss;

    /** List dialogs: the rows, and who is told the picked index. */
    public ArrayList<CharSequence> items;
    public Object selectListener;
    public Object onItemSelected;
    public Object itemsCallback;
    public Object singleChoiceCallback;
    /** Index of the checked row of a single-choice list; -1 checks none. */
    public int selectedIndex = -1;
    /** Gravity of the list rows (the library's gravity enum); null until the dialog sets it. */
    public Object itemsGravity;
    public Typeface regularFont;
    public int itemColor;
    public int widgetColor;
    public int tintColor;

    public int backgroundColor;
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;

    public DialogBuilder(Context context) {
        this.context = context;
        // As the library does: rows in the theme's text colour, radio buttons and the input
        // field's tint in its accent colour.
        this.itemColor = ParcelHelper.resolveColor(android.R.attr.textColorPrimary, 0xFF000000, context);
        this.widgetColor = ParcelHelper.resolveColor(android.R.attr.colorAccent, 0xFF000000, context);
        this.tintColor = this.widgetColor;
    }

    // Custom view -------------------------------------------------------------------------------

    public void setLayout(int layoutRes, boolean wrapInScrollView) {
        if (content != null || message != null) {
            throw new IllegalStateException("You cannot use customView() when you have content set.");
        }
        this.customView = LayoutInflater.from(context).inflate(layoutRes, null);
        this.wrapInScrollView = wrapInScrollView;
    }

    public void setCustomView(int layoutRes, boolean wrapInScrollView) {
        setLayout(layoutRes, wrapInScrollView);
    }

    public void setView(int layoutRes, boolean wrapInScrollView) {
        setLayout(layoutRes, wrapInScrollView);
    }

    /** Makes the dialog a loading dialog: its content comes with an indeterminate spinner. */
    public void applyContent() {
        this.progressIndeterminate = true;
    }

    public void configure() {
        this.progressIndeterminate = true;
    }

    // Buttons -----------------------------------------------------------------------------------

    public void setPositiveText(int resId) {
        this.positiveButtonText = context.getText(resId);
    }

    public void setPositiveButton(int resId) {
        setPositiveText(resId);
    }

    public void setPositiveButtonText(int resId) {
        setPositiveText(resId);
    }

    public void setConfirmText(int resId) {
        setPositiveText(resId);
    }

    public void positiveText(int resId) {
        setPositiveText(resId);
    }

    public void setPrimaryText(int resId) {
        setPositiveText(resId);
    }

    public void setButtonText(int resId) {
        setPositiveText(resId);
    }

    public void setSecondaryText(int resId) {
        setNegativeText(resId);
    }

    public void setNegativeText(int resId) {
        this.negativeButtonText = context.getText(resId);
    }

    public void setNegativeButton(int resId) {
        setNegativeText(resId);
    }

    public void setNegativeButtonText(int resId) {
        setNegativeText(resId);
    }

    public void setCancelText(int resId) {
        setNegativeText(resId);
    }

    public void negativeText(int resId) {
        setNegativeText(resId);
    }

    public void setNeutralText(int resId) {
        this.neutralButtonText = context.getText(resId);
    }

    /** The third button: "keep" beside a red "delete", or "save" beside "cancel". */
    public void setButton(int resId) {
        setNeutralText(resId);
    }

    public void setPositiveButtonColor(int color) {
        this.positiveColor = color;
    }

    public void setConfirmColor(int color) {
        this.positiveColor = color;
    }

    /** Colours the confirming (positive) button, e.g. red for a delete. */
    public void setTitleColor(int color) {
        this.positiveColor = color;
    }

    public void setNegativeColor(int color) {
        this.negativeColor = color;
    }

    public Object getPositiveCallback() {
        return firstNonNull(positiveListener, positiveClickListener, clickListener, deleteListener, listener, onPositive);
    }

    public Object getNegativeCallback() {
        return firstNonNull(negativeListener, secondaryAction, onTelemetry);
    }

    public Object getNeutralCallback() {
        return firstNonNull(neutralListener, saveListener);
    }

    public Object getItemCallback() {
        return firstNonNull(selectListener, onItemSelected, itemsCallback, singleChoiceCallback);
    }

    public DialogInterface.OnDismissListener getDismissListener() {
        return dismissListener != null ? dismissListener : onDismiss;
    }

    /** The content text, whichever of content and message was set. */
    public CharSequence getContent() {
        return content != null ? content : message;
    }

    private static Object firstNonNull(Object... values) {
        for (Object value : values) {
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    // Lists -------------------------------------------------------------------------------------

    /** The rows show each value's text. */
    public void setItems(Collection values) {
        ArrayList<CharSequence> rows = new ArrayList<>(values.size());
        for (Object value : values) {
            rows.add(value.toString());
        }
        this.items = rows;
    }
}
