package unnamed;

/**
 * Static wrappers around newer Android API calls.
 */
public abstract class AndroidApiHelper {

    /** Gets the top-left rounded corner from window insets. */
    public static android.view.RoundedCorner getTopLeftRoundedCorner(
            android.view.WindowInsets windowInsets) {
        // These platform calls exist only from API level 31, so callers must check the SDK version
        // first. Returns null when the display has no rounded corner at this position.
        return windowInsets.getRoundedCorner(android.view.RoundedCorner.POSITION_TOP_LEFT);
    }

    /** Gets the top-right rounded corner from window insets. */
    public static android.view.RoundedCorner getTopRightRoundedCorner(
            android.view.WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(android.view.RoundedCorner.POSITION_TOP_RIGHT);
    }

    /** Creates a ContentInfo.Builder with ClipData and source. */
    public static android.view.ContentInfo.Builder newContentInfoBuilder(
            android.content.ClipData clip, int source) {
        // The source value must be one of the ContentInfo source constants.
        return new android.view.ContentInfo.Builder(clip, source);
    }

    /** Gets the translated text value using ViewTranslationResponse.getValue. */
    public static android.view.translation.TranslationResponseValue getTranslatedText(
            android.view.translation.ViewTranslationResponse response) {
        // "android:text" is the platform key for the text value of a view translation.
        return response.getValue("android:text");
    }

    /** Sets flags on the ContentInfo.Builder. */
    public static void setContentFlags(android.view.ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    /** Sets extras on the ContentInfo.Builder. */
    public static void setContentExtras(android.view.ContentInfo.Builder builder,
            android.os.Bundle extras) {
        builder.setExtras(extras);
    }

    /** Sets link URI on the ContentInfo.Builder. */
    public static void setContentLinkUri(android.view.ContentInfo.Builder builder,
            android.net.Uri uri) {
        builder.setLinkUri(uri);
    }
}
