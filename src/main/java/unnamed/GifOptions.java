package unnamed;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;

public abstract class GifOptions
{
    public static final Option DECODE_FORMAT;
    public static final Option DISABLE_ANIMATION;
    
    static {
        // The key strings identify the options. The defaults are DecodeFormat.DEFAULT and
        // animation left enabled (disable is false).
        DECODE_FORMAT = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);
        DISABLE_ANIMATION = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);
    }
}
