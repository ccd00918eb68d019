package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;

/** A picture (a file, a named built-in image or a drawable) that can be shown in an ImageView. */
public interface ImageLoadable {
    /** Loads the picture into the view; transformation (e.g. crop and round corners) may be null. */
    void loadInto(ImageView view, Transformation<Bitmap> transformation);
}
