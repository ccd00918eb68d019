package unnamed;

/**
 * The views of a placeholder block: its root, description, icon (optional) and title. kind names
 * the layout the holder was built for (5: the empty-list placeholder).
 */
public final class AchievementDao {
    public final Object root;
    public final Object descriptionView;
    public final Object iconView;
    /** The same view as iconView. */
    public final Object icon;
    public final Object titleView;
    public final int kind;

    public AchievementDao(Object root, Object descriptionView, Object iconView, Object titleView, int kind) {
        this.root = root;
        this.descriptionView = descriptionView;
        this.iconView = iconView;
        this.icon = iconView;
        this.titleView = titleView;
        this.kind = kind;
    }
}
