package unnamed;

import com.bradevan.R;

import java.util.Set;

/**
 * The what's-new card of this release: the seen version cached from preferences (-1 until read),
 * the languages its notes exist in, and the card that the screen's popup presenter shows.
 */
public final class WhatsNewPrefs {
    public static int cachedVersion = -1;
    /** The app ships its texts in English only. */
    public static final Set<String> supportedLanguages = Set.of("en");

    private WhatsNewPrefs() {
    }

    /**
     * The what's-new dialog the debug screen also shows; its OK button tells the action listener
     * that the card was dismissed.
     */
    public static Banner createBanner(ComponentHost host, ActionListener actionListener) {
        final InputFieldConfig builder = AppUtils.createBaseDialogBuilder(host);
        builder.setPositiveText(R.string.ok);
        builder.positiveListener = (BannerEventListener) dialog -> actionListener.dismiss();
        // The card is built on the dialog's custom view, which buildCustomDialog fills.
        return new Banner(AppUtils.buildCustomDialog(builder, host, host.getString(R.string.whats_new),
                host.getString(R.string.whats_new_description), R.color.dialog_green, R.drawable.ic_time_machine).config);
    }
}
