package unnamed;

import android.view.View;

/**
 * Keeps the screen's content (the first child of the content frame) clear of the side system
 * bars and cutouts: its left and right padding follow the activity's system insets.
 */
public final class ContentInsetsListener implements SelectableView {
    public final BaseInsetsActivity activity;
    public final View content;

    public ContentInsetsListener(BaseInsetsActivity activity, View content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public final void onInsetsChanged(WindowInsets2 insets) {
        ScreenInsets sides = activity.getSystemInsets(insets);
        content.setPadding(sides.left, content.getPaddingTop(), sides.right, content.getPaddingBottom());
    }
}
