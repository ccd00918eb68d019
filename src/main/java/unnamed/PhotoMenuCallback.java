package unnamed;

import android.view.View;

import com.bradevan.R;

import java.util.Collections;
import java.util.List;

/**
 * The before/after section's menu on the weight tab: its one item hides the section (the photo
 * comparison setting is turned off; the Settings screen can show it again).
 */
public final class PhotoMenuCallback implements ContextMenuController.Listener {
    public final PhotoComparisonPresenter comparison;
    public final WeightFragment fragment;

    public PhotoMenuCallback(PhotoComparisonPresenter comparison, WeightFragment fragment) {
        this.comparison = comparison;
        this.fragment = fragment;
    }

    @Override
    public List<CharSequence> menuItems(View anchor) {
        return Collections.singletonList(anchor.getContext().getString(R.string.hide_photo_comparison));
    }

    @Override
    public void onMenuItemSelected(int index) {
        Settings.put(Settings.PHOTO_COMPARISON_ENABLED, Boolean.FALSE);
        comparison.hide();
        fragment.loadPhotos();
    }
}
