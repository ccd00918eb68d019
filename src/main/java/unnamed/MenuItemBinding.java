/*
 * Holds the views of one menu row, handed in once through the constructor, so code that fills the
 * row reaches each view by field instead of looking it up again. badge and toggle are second names
 * for plusTag and switchButton, set from the same constructor arguments. Writing through either
 * name therefore changes the same view. getRoot gives back the row view itself.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.bradevan.view.custom.GradientImageView;
import com.bradevan.view.custom.MenuItemView;
import com.bradevan.view.custom.PremiumTag;

/**
 * Binding of view_menu_item: a menu row with icon or emoji, name, two description lines, the
 * premium tag (badge), a progress spinner, a red dot and a switch (toggle).
 */
public final class MenuItemBinding implements ViewBinding {
    public final MenuItemView root;
    public final RelativeLayout background;
    public final TextView description;
    public final TextView description2;
    public final TextView emoji;
    public final View highlightOverlay;
    public final GradientImageView icon;
    public final RelativeLayout layoutIcon;
    public final TextView name;
    public final PremiumTag plusTag;
    /**
     * Same object as plusTag, assigned from the same argument; there is no separate badge view.
     */
    public final PremiumTag badge;
    public final ProgressBar progress;
    public final SingleViewBinding redDot;
    public final SwitchCompat switchButton;
    /**
     * Same object as switchButton, so toggling through either field changes one switch.
     */
    public final SwitchCompat toggle;

    /**
     * Takes thirteen views; the two alias fields are filled from plusTag and switchButton rather
     * than from arguments of their own.
     */
    public MenuItemBinding(MenuItemView root, RelativeLayout background, TextView description, TextView description2,
                           TextView emoji, View highlightOverlay, GradientImageView icon, RelativeLayout layoutIcon,
                           TextView name, PremiumTag plusTag, ProgressBar progress, SingleViewBinding redDot,
                           SwitchCompat switchButton) {
        this.root = root;
        this.background = background;
        this.description = description;
        this.description2 = description2;
        this.emoji = emoji;
        this.highlightOverlay = highlightOverlay;
        this.icon = icon;
        this.layoutIcon = layoutIcon;
        this.name = name;
        this.plusTag = plusTag;
        this.badge = plusTag;
        this.progress = progress;
        this.redDot = redDot;
        this.switchButton = switchButton;
        this.toggle = switchButton;
    }

    @Override
    public View getRoot() {
        // Returns the MenuItemView given as root, the outermost view of the row.
        return root;
    }
}
