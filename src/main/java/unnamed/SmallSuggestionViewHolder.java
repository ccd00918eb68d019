package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.load.MultiTransformation;

/**
 * Row of a suggested challenge in the compact list of the challenges tab: its views, the click
 * handler, and the crop + rounded-corner transformation built once for its picture.
 */
public final class SmallSuggestionViewHolder extends RecyclerItemHolder {
    public AssetDao binding;
    public SuggestionActionHandler actionHandler;
    public Context context;
    public MultiTransformation<Bitmap> transformation;

    public SmallSuggestionViewHolder(View view) {
        super(view);
    }
}
