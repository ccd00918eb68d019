package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bradevan.R;

/** The views of a single photo on an entry card: its frame and the photo view in it. */
public final class PhotoFrameBinding {
    public final Object frameLayout;
    public final Object photoView;

    public PhotoFrameBinding(FrameLayout frameLayout) {
        this.frameLayout = frameLayout;
        this.photoView = frameLayout.findViewById(R.id.photo_view);
    }

    public static PhotoFrameBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new PhotoFrameBinding((FrameLayout) inflater.inflate(R.layout.layout_photo_one, parent, false));
    }
}
