package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;

import java.io.File;

/**
 * Where a challenge picture comes from. Subclasses answer one of: a file (getFile), the name of a
 * built-in drawable (getImageName), or a drawable resource id (getSortOrder, 0 for none). loadInto
 * takes the first that is set, in that order, and shows it with Glide; with none the view is
 * cleared.
 */
public abstract class AssetSource implements ImageLoadable {

    /** The drawable resource of the picture, 0 when there is none. */
    public int getSortOrder() {
        return 0;
    }

    /** The name of a built-in drawable, null when there is none. */
    public String getImageName() {
        return null;
    }

    /** The picture file, null when there is none. */
    public File getFile(Context context) {
        return null;
    }

    @Override
    public void loadInto(ImageView view, Transformation<Bitmap> transformation) {
        final Context context = view.getContext();
        final File file = getFile(context);
        final String imageName = getImageName();
        int resourceId = getSortOrder();
        if (file == null && imageName != null) {
            resourceId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
        }
        final RequestBuilder<?> request;
        if (file != null) {
            request = Glide.with(view).load(file);
        } else if (resourceId != 0) {
            request = Glide.with(view).load(resourceId);
        } else {
            Glide.with(view).clear(view);
            view.setImageDrawable(null);
            return;
        }
        if (transformation != null) {
            request.transform(transformation).into(view);
        } else {
            request.into(view);
        }
    }
}
