package unnamed;

import android.view.View;

import com.bradevan.R;

/**
 * The views of a placeholder block: its root, description, icon (optional) and title. kind names
 * the layout the holder was built for (5: the empty-list placeholder, 6: a BMI category row).
 */
public final class AchievementDao {
    public final Object root;
    public final Object descriptionView;
    public final Object iconView;
    /** The same view as iconView. */
    public final Object icon;
    public final Object titleView;
    public final int kind;
    /** Kind 6 only: the row, its colour dot and its range text. */
    public Object rootLayout;
    public Object colorView;
    public Object rangeView;

    public AchievementDao(Object root, Object descriptionView, Object iconView, Object titleView, int kind) {
        this.root = root;
        this.descriptionView = descriptionView;
        this.iconView = iconView;
        this.icon = iconView;
        this.titleView = titleView;
        this.kind = kind;
    }

    /** The views of a BMI category row (list_item_bmi_category). */
    public static AchievementDao bind(View row) {
        final var holder = new AchievementDao(row, null, null, row.findViewById(R.id.text_category), 6);
        holder.rootLayout = row;
        holder.colorView = row.findViewById(R.id.view_color);
        holder.rangeView = row.findViewById(R.id.text_range);
        return holder;
    }
}
