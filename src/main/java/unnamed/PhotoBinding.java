/*
 * Holds the views of one photo slot, found once by id under a root view. bind looks up each
 * required child in turn and builds the holder only when all five are present. The root is cast to
 * RelativeLayout. getRoot returns that root for the view-binding contract.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.photos.PhotoView;

/** One photo slot (layout view_photo_slot): the photo, or a placeholder with its label. */
public final class PhotoBinding implements ViewBinding {
    public final RelativeLayout root;
    public final PhotoView photoView;
    public final View placeholder;
    public final ImageView primaryIcon;
    public final TextView primaryText;
    public final TextView secondaryText;

    public PhotoBinding(RelativeLayout root, PhotoView photoView, View placeholder, ImageView primaryIcon, TextView primaryText, TextView secondaryText) {
        this.root = root;
        this.photoView = photoView;
        this.placeholder = placeholder;
        this.primaryIcon = primaryIcon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * Children are checked in a fixed order, and id always holds the id of the latest lookup. When
     * one lookup returns null, control drops out of the nest with that id still set.
     */
    public static PhotoBinding bind(View view) {
        int id = R.id.photo_view;
        final var photoView = (PhotoView) BindingUtils.findChildView(view, id);
        if (photoView != null) {
            id = R.id.placeholder;
            final var placeholder = BindingUtils.findChildView(view, id);
            if (placeholder != null) {
                id = R.id.primary_icon;
                final var primaryIcon = (ImageView) BindingUtils.findChildView(view, id);
                if (primaryIcon != null) {
                    id = R.id.primary_text;
                    final var primaryText = (TextView) BindingUtils.findChildView(view, id);
                    if (primaryText != null) {
                        id = R.id.secondary_text;
                        final var secondaryText = (TextView) BindingUtils.findChildView(view, id);
                        if (secondaryText != null) {
                            // The cast throws ClassCastException if the given root is not a
                            // RelativeLayout.
                            return new PhotoBinding((RelativeLayout) view, photoView, placeholder, primaryIcon, primaryText, secondaryText);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The resource name of id tells which view
        // was missing; for example, a missing placeholder reports the entry name of
        // R.id.placeholder.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
