package unnamed;

import android.graphics.ImageDecoder;

// Returning false aborts decoding instead of keeping a partial image
public final class IgnoreDecodeErrorListener implements ImageDecoder.OnPartialImageListener {
    /**
     * The exception is not inspected, so every partial-image error aborts decoding.
     */
    @Override
    public final boolean onPartialImage(ImageDecoder.DecodeException e) {
        return false;
    }
}
