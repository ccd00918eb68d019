/*
 * Shows two photos from one binding, using the binding's root LinearLayout as the container and a
 * fixed item count of two.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.bradevan.view.photos.PhotoView;

public final class PhotoPagerAdapter extends PagerHolderBase {
    public PaceStartBinding binding;

    @Override
    public final View getContainer() {
        return (LinearLayout) this.binding.root;
    }

    @Override
    public final int getItemCount() {
        return 2;
    }

    @Override
    public final PhotoView getPhotoView(int i) {
        PaceStartBinding paceStartBinding = this.binding;
        // Index 0 gives the first photo; every other index gives the second.
        return (PhotoView) (i == 0 ? paceStartBinding.firstPhoto : paceStartBinding.secondPhoto);
    }
}
