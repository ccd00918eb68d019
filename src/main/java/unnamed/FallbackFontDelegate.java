package unnamed;

import android.content.Context;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

/** Loads the emoji metadata from a downloadable font, through androidx's font request loader. */
public final class FallbackFontDelegate implements WrapperDelegate {
    public final Context context;
    public final FallbackFontEntry font;

    public FallbackFontDelegate(Context context, FallbackFontEntry font) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.font = font;
    }

    @Override
    public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
        new FontRequestLoader(this.context, this.font).loader().load(callback);
    }

    /** Gives access to the loader androidx builds for a font request. */
    private static final class FontRequestLoader extends FontRequestEmojiCompatConfig {
        FontRequestLoader(Context context, FallbackFontEntry font) {
            super(context, font.toFontRequest());
        }

        EmojiCompat.MetadataRepoLoader loader() {
            return getMetadataRepoLoader();
        }
    }
}
