package unnamed;

import com.bradevan.data.entities.assets.PhotoType;

/**
 * The photo type selector of the weight tab's before/after card: the chosen type (front, side,
 * back) becomes the tab's photo type and the section reloads with the photos of that type.
 */
public final class PhotoTypeSelectionListener implements SelectionListener {
    public final WeightFragment fragment;

    public PhotoTypeSelectionListener(WeightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectionChanged(Selectable selectable) {
        fragment.photoType = (PhotoType) selectable;
        fragment.loadPhotos();
    }
}
