package unnamed;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * The base transformation of the app's image loads: Glide's centre crop, which scales the image
 * to fill the target and crops what sticks out. Rounded corners, where wanted, are applied after
 * it.
 */
public final class ImageTransformation extends CenterCrop {
}
