/*
 * Holds direct references to the achievement dialog's views, looked up once from the inflated root
 * so callers can fill them without repeated searches. The card's own views sit in a nested
 * CardBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.custom.AppNameWithPremiumTagView;

/** Binding of the achievement card (dialog_achievement): badge card, texts, progress and app name. */
public final class AchievementBinding implements ViewBinding {
    public final View root;
    /**
     * Built by CardBinding.bind from the achievement_card subtree, not from the whole root.
     */
    public final CardBinding card;
    public final View background;
    public final ImageView badgeImage;
    public final TextView nameText;
    public final TextView levelText;
    public final TextView descriptionText;
    public final TextView nextLevelText;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final AppNameWithPremiumTagView appName;

    public AchievementBinding(View root, CardBinding card, View background, ImageView badgeImage, TextView nameText,
                              TextView levelText, TextView descriptionText, TextView nextLevelText,
                              ProgressBar progressBar, TextView progressText, AppNameWithPremiumTagView appName) {
        this.root = root;
        this.card = card;
        this.background = background;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
        this.levelText = levelText;
        this.descriptionText = descriptionText;
        this.nextLevelText = nextLevelText;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.appName = appName;
    }

    /**
     * requireViewById throws IllegalArgumentException when an id is absent, so a layout missing
     * any of these views fails here at bind time instead of later on a null view. Each call infers
     * its view type from the constructor parameter, so a view of another type fails with a cast
     * error. The arguments must follow the constructor's order: swapping two TextView ids would
     * still compile but fill the wrong view.
     */
    public static AchievementBinding bind(View view) {
        return new AchievementBinding(view, CardBinding.bind(view.requireViewById(R.id.achievement_card)),
                view.requireViewById(R.id.achievement_background), view.requireViewById(R.id.achievement_badge_image),
                view.requireViewById(R.id.achievement_name), view.requireViewById(R.id.achievement_level),
                view.requireViewById(R.id.achievement_description), view.requireViewById(R.id.achievement_next_level),
                view.requireViewById(R.id.achievement_progress_bar), view.requireViewById(R.id.achievement_progress_text),
                view.requireViewById(R.id.achievement_app_name));
    }

    /**
     * Returns the view given to bind, which is the inflated layout itself.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
