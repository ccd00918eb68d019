package unnamed;

public abstract class GifOptions
{
    public static final fh4 DECODE_FORMAT;
    public static final fh4 DISABLE_ANIMATION;
    
    static {
        // The key strings identify the options. The defaults are DecodeFormats.DEFAULT and
        // animation left enabled (disable is false).
        DECODE_FORMAT = fh4.a(DecodeFormats.DEFAULT, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
        DISABLE_ANIMATION = fh4.a(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
    }
}
