package unnamed;

import android.view.View;

import com.bradevan.view.photos.PhotoView;

/** A row of one, two or three photos on an entry card. */
public abstract class PagerHolderBase implements PooledHolder {
    /** How many photos the row shows. */
    public abstract int getItemCount();

    /** The view of the photo at position. */
    public abstract PhotoView getPhotoView(int position);

    /** The row's root, added to the card's photo container. */
    public abstract View getContainer();
}
