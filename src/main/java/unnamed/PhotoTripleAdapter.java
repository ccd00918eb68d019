/*
 * Exposes the three photo views of a card binding to the pager holder base as positions 0 to 2,
 * with the binding's root as the container.
 */
package unnamed;

import android.view.View;

import com.bradevan.view.photos.PhotoView;

/** The row of three photos on an entry card (layout_photo_three). */
public final class PhotoTripleAdapter extends PagerHolderBase {
    public final ItemBinding2 binding;

    public PhotoTripleAdapter(ItemBinding2 binding) {
        this.binding = binding;
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    @Override
    public PhotoView getPhotoView(int position) {
        // Position 0 gives secondary and 1 gives tertiary; any other value, including 2 or an
        // out-of-range index, falls through to quaternary.
        return (PhotoView) (position == 0 ? binding.secondary : position == 1 ? binding.tertiary : binding.quaternary);
    }

    @Override
    public View getContainer() {
        return binding.getRoot();
    }
}
