/*
 * Shows a scrolling screen of four promotional cards for other apps, each with an icon, a title, a
 * subtitle and a click handler that carries a package ID and a source tag. createBinding inflates
 * the layout and checks every required child. onCreate then registers the scroll container, sets
 * up the screen and the back action, and fills each card through bindCard. Only the first card
 * asks for an outline behind its icon, and the outline appears only outside night mode.
 */
package com.bradevan.view.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.custom.HeaderView;
import com.google.android.material.card.MaterialCardView;

import unnamed.ActionListener;
import unnamed.CardClickListener;
import unnamed.ComponentHost;
import unnamed.DrawableLoader;
import unnamed.ItemBinding2;
import unnamed.LayoutBinding;
import unnamed.ModeSwitcher;
import unnamed.ViewFinder;
import unnamed.ViewUtils;
import unnamed.ViewBinding;

public class MoreGreatAppsActivity extends ComponentHost {

    public static final int DEFAULT_INT = 0;

    @Override
    public final String getScreenName() {
        return "MoreGreatAppsActivity";
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflating with a null parent and attachToRoot false returns the layout's root
        // unattached. It is cast to LinearLayout further down, so the layout's root must be one.
        View view = getLayoutInflater().inflate(R.layout.activity_more_great_apps, null, false);
        // missingId is set before each lookup, so when a lookup returns null it still names the
        // view that failed. The nested checks stop at the first absent view: for example, if the
        // header is absent, missingId holds R.id.header when the error is raised.
        int missingId = R.id.card_daylio;
        View cardDaylio = ViewFinder.findChild(view, R.id.card_daylio);
        if (cardDaylio != null) {
            // Each card is an included item whose sub-views are bound into an ItemBinding2 before
            // the next card is looked up.
            ItemBinding2 daylioBinding = ItemBinding2.bind(cardDaylio);
            missingId = R.id.card_my_diary;
            View cardMyDiary = ViewFinder.findChild(view, R.id.card_my_diary);
            if (cardMyDiary != null) {
                ItemBinding2 myDiaryBinding = ItemBinding2.bind(cardMyDiary);
                missingId = R.id.card_nutrilio;
                View cardNutrilio = ViewFinder.findChild(view, R.id.card_nutrilio);
                if (cardNutrilio != null) {
                    ItemBinding2 nutrilioBinding = ItemBinding2.bind(cardNutrilio);
                    missingId = R.id.card_sleep_sounds;
                    View cardSleepSounds = ViewFinder.findChild(view, R.id.card_sleep_sounds);
                    if (cardSleepSounds != null) {
                        ItemBinding2 sleepSoundsBinding = ItemBinding2.bind(cardSleepSounds);
                        missingId = R.id.header;
                        HeaderView header = (HeaderView) ViewFinder.findChild(view, R.id.header);
                        if (header != null) {
                            missingId = R.id.scroll_view;
                            ScrollView scrollView = (ScrollView) ViewFinder.findChild(view, R.id.scroll_view);
                            if (scrollView != null) {
                                return new LayoutBinding((LinearLayout) view, daylioBinding, myDiaryBinding,
                                        nutrilioBinding, sleepSoundsBinding, header, scrollView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above came back null. The resource name of the
        // failing ID is appended to the message.
        ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding is cast to LayoutBinding because that is the type createBinding builds for this
        // screen. The scroll view is registered before setupScreen runs.
        setScrollContainer(((LayoutBinding) binding).scrollView);

        setupScreen();

        ((LayoutBinding) binding).header.setBackClickListener(new ActionListener(6, this));

        // The calls do not follow the layout order, since the third card is filled before the
        // second. Each call passes the number used as appIconRes, the title and subtitle strings,
        // the target package ID and the tag handed to the click listener. Only this card passes
        // true for the day-mode outline.
        bindCard(((LayoutBinding) binding).firstButton,
                2131230960,
                R.string.daylio_ad_1_title,
                R.string.daylio_ad_1_subtitle,
                "net.daylio",
                "daylio",
                true);

        bindCard(((LayoutBinding) binding).thirdButton,
                2131230962,
                R.string.nutrilio_ad_1_title,
                R.string.nutrilio_ad_1_subtitle,
                "net.nutrilio",
                "nutrilio",
                false);

        bindCard(((LayoutBinding) binding).secondButton,
                2131230961,
                R.string.my_diary_ad_1_title,
                R.string.my_diary_ad_1_subtitle,
                "mydiary.diary.journal.lock.mood.tracker.free.secret",
                "my_diary",
                false);

        bindCard(((LayoutBinding) binding).fourthButton,
                2131230963,
                R.string.sleep_sounds_ad_1_title,
                R.string.sleep_sounds_ad_1_subtitle,
                "net.habitics.sleepsounds",
                "sleep_sounds",
                false);
    }

    /**
     * Fills one card. The image view gets the icon drawable, and its background is set to the
     * outline or cleared. The two text views get the title and subtitle, and a click on the card
     * goes to a CardClickListener built from packageId and adFrom.
     */
    public final void bindCard(ItemBinding2 itemBinding2, int appIconRes, int titleRes, int subtitleRes, String packageId, String adFrom, boolean shouldShowOutlineWhenInDayMode) {
        ImageView imageView = (ImageView) itemBinding2.secondary;
        imageView.setImageDrawable(DrawableLoader.load(appIconRes, this));

        // The outline starts as null, so setBackground clears any earlier background unless the
        // outline was requested and night mode is off.
        Drawable outlineDrawable = null;
        if (shouldShowOutlineWhenInDayMode) {
            if (!ViewUtils.isNightModeEnabled(getResources())) {
                outlineDrawable = DrawableLoader.load(R.drawable.bg_banner_icon_outline, this);
            }
        }
        imageView.setBackground(outlineDrawable);

        ((TextView) itemBinding2.tertiary).setText(titleRes);
        ((TextView) itemBinding2.quaternary).setText(subtitleRes);

        ((MaterialCardView) itemBinding2.primary).setOnClickListener(new CardClickListener(this, packageId, adFrom, 0));
    }

}
