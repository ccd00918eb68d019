package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.bradevan.view.photos.PhotoView;

public final class PhotoPageHolder extends PhotoPageSource {
    public EntryResult2 binding;

    @Override
    public final int getItemCount() {
        return 1;
    }

    @Override
    public final View getFrameContainer() {
        return (FrameLayout) this.binding.frameLayout;
    }

    @Override
    public final PhotoView getPhotoView(int position) {
        return (PhotoView) this.binding.photoView;
    }





}
