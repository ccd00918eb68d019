/*
 * Pager holder that always reports one item and takes its container and photo view from a single
 * binding; getPhotoView ignores the position. The binding must be set before these getters run.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.bradevan.view.photos.PhotoView;

public final class PhotoPageHolder extends PagerHolderBase {
    public PhotoFrameBinding binding;

    @Override
    public final int getItemCount() {
        return 1;
    }

    @Override
    public final View getContainer() {
        return (FrameLayout) this.binding.frameLayout;
    }

    @Override
    public final PhotoView getPhotoView(int position) {
        return (PhotoView) this.binding.photoView;
    }





}
