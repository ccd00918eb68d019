package unnamed;

import android.view.View;

import com.bradevan.data.common.LINK;

/**
 * Click on the error layout of a photo (or its "learn more" text): opens the help page about
 * photo file formats that are not supported.
 */
public final class ErrorLayoutClickHandler implements View.OnClickListener {
    public final View photoView;

    public ErrorLayoutClickHandler(View photoView) {
        this.photoView = photoView;
    }

    @Override
    public void onClick(View view) {
        Navigation.openLink(photoView.getContext(), LINK.FAQ_UNSUPPORTED_PHOTO_FORMAT);
    }
}
