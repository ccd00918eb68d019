package unnamed;

import android.content.Context;

import com.bradevan.R;

/**
 * The home screen widget offer (the "widget push" dialog): tells about the app's widgets and, on
 * the positive button, runs the given action (which opens the widget pinning screen).
 */
public final class DataCleaner {
    private DataCleaner() {
    }

    public static void resetData(Context context, ResetCallback onAccept) {
        onAccept.context = context;
        resetData(context, (Updater) onAccept::run);
    }

    /** Accepting the offer runs onAccept.update(). */
    public static void resetData(Context context, Updater onAccept) {
        InputFieldConfig builder = DateDialogs.createBaseDialogBuilder(context);
        builder.setPositiveText(R.string.add_widget);
        builder.setNegativeText(R.string.not_now);
        builder.positiveListener = (BannerEventListener) dialog -> onAccept.update();
        DateDialogs.buildCustomDialog(builder, context, context.getString(R.string.widget_push_title),
                context.getString(R.string.widget_push_description), R.color.dialog_green, R.drawable.ic_widget_push).show();
    }
}
