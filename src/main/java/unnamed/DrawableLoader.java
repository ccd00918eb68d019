package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Loads drawables (vectors included) from resources. */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    /** The drawable of the resource; throws Resources.NotFoundException when there is none. */
    public static Drawable load(int drawableRes, Context context) {
        final Drawable drawable = AppCompatResources.getDrawable(context, drawableRes);
        if (drawable == null) {
            throw new Resources.NotFoundException("Drawable not found: " + drawableRes);
        }
        return drawable;
    }

    public static Drawable loadDrawable(int drawableRes, Context context) {
        return load(drawableRes, context);
    }

    public static Drawable getDrawable(int drawableRes, Context context) {
        return load(drawableRes, context);
    }

    /**
     * Fills a bottom-sheet row (LogEventBuilder kind 6: first the icon, second the title) from a
     * picker item: its icon (hidden when it has none), its label and label colour (0 keeps the
     * theme's), and the listener of a click on the row.
     */
    public static void bind(LogEventBuilder row, PickerItem item, android.view.View.OnClickListener onClick) {
        final android.widget.ImageView icon = (android.widget.ImageView) row.first;
        final android.widget.TextView title = (android.widget.TextView) row.second;
        if (item.iconRes != 0) {
            icon.setImageDrawable(load(item.iconRes, row.root.getContext()));
            icon.setVisibility(android.view.View.VISIBLE);
        } else {
            icon.setVisibility(android.view.View.GONE);
        }
        title.setText(item.label);
        if (item.textColor != 0) {
            title.setTextColor(item.textColor);
        }
        row.root.setOnClickListener(onClick);
    }
}
