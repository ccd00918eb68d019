package unnamed;

import android.view.View;


/**
 * The photo row of the entry screen: one presenter per body side, and the listener that hears of
 * added and removed photos.
 */
public final class PhotoSectionController {
    public final int kind;
    public final boolean attached;
    public PhotoRowBinding binding;
    public UnitChangeListener listener;
    public Object frontPresenter;
    public Object sidePresenter;
    public Object backPresenter;
    public PhotoPrepareAction data = PhotoPrepareAction.NONE;

    public PhotoSectionController(int kind, boolean attached) {
        this.kind = kind;
        this.attached = attached;
    }

    public void prepare(PhotoPrepareAction state) {
        this.data = state;
    }

    public void show() {
        binding.root.setVisibility(View.VISIBLE);
    }

    public void hide() {
        binding.root.setVisibility(View.GONE);
    }
}
