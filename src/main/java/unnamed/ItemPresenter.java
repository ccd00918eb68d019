/*
 * Binds list-row view bindings to their data objects for many row kinds: plan and purchase cards,
 * banners, achievements, progress and action rows, a slider with a chart, photos, titles, and a
 * premium feature list. Each setup method stores a view binding in the inherited `binding` field
 * and puts its views into a hidden or neutral starting state. The matching data method passes the
 * item to `setData`, casts `binding` to the type that setup stored, and shows and fills the views.
 * A data method hides its views when it gets the type's `EMPTY` sentinel. The loosely typed
 * `delegate` field holds a `Handler`, an `ArrayList` of row presenters or a `ListItemBinder`,
 * depending on the constructor or setup call. Each method casts `binding` and `delegate` to the
 * type it expects, so calling a method that does not match the setup throws `ClassCastException`.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.data.achievements.AchievementType;
import com.bradevan.view.activities.NewCustomChallengeEmojiActivity;
import com.bradevan.view.common.Color;
import com.bradevan.view.custom.AppNameWithPremiumTagView;
import com.bradevan.view.custom.CircleButton;
import com.bradevan.view.entities.AchievementState;
import com.bradevan.view.entities.AppBannerType;
import com.bradevan.view.entities.PremiumFeature;

public final class ItemPresenter extends BindingPresenter {
    /**
     * Shared helper whose runtime type depends on construction. With theme 25 it is a main-thread
     * `Handler`, used by `hideProgressLater` and `cancelPending`. With theme 29 it is an
     * `ArrayList` of feature row presenters, used by `bindFeatureGroup`. Otherwise it is a
     * `ListItemBinder`, used by `bindAchievement` and `bindBmiCircle`. `bindAchievementHeader`
     * replaces it with a fresh `ListItemBinder`, and the (type, flag) constructor leaves it null.
     */
    public Object delegate;

    /**
     * Setup for a name/description row: both texts start `INVISIBLE` (4), so they keep their space
     * until `bindPremiumHeader` shows them.
     */
    public void bindRetryRow(NameDescriptionBinding v) {
        this.binding = v;
        v.nameView.setVisibility(4);
        v.descriptionView.setVisibility(4);
        View root = v.root;
        root.setOnClickListener(new ClickDispatcher2(20, this));
        Context context = getContext();
        // Gives the root a ripple over a transparent colour. `bindPremiumHeader` later reads layer
        // 0 of this background and recolours it, so that method depends on this background being
        // in place.
        root.setBackground(ViewUtils.createRippleBackground(getContext().getColor(R.color.transparent), context));
    }

    /**
     * Setup for an input row: clears the text and disables the input until `bindButton` sets its
     * real text and enabled state.
     */
    public void bindInputRow(InputRowBinding v) {
        this.binding = v;
        v.input.setText(null);
        ((InputRowBinding) this.binding).input.setEnabled(false);
        ((InputRowBinding) this.binding).input.setOnClickListener(new ClickDispatcher(18, this));
        // Exactly one theme icon is visible: night mode shows `darkIcon` and makes `lightIcon`
        // `INVISIBLE`, and day mode does the reverse; `INVISIBLE` keeps both icons' layout space.
        boolean nightModeActive = ViewUtils.isNightModeEnabled(getContext());
        ((InputRowBinding) this.binding).lightIcon.setVisibility(nightModeActive ? 4 : 0);
        ((InputRowBinding) this.binding).darkIcon.setVisibility(nightModeActive ? 0 : 4);
    }

    /**
     * Setup for a purchase card: every text and the content layout start `INVISIBLE`, and the card
     * is disabled and unselected until `bindDetail` fills it.
     */
    public void bindSubscriptionCard(PurchaseCardBinding v) {
        this.binding = v;
        v.contentLayout.setVisibility(4);
        v.title.setVisibility(4);
        v.description.setVisibility(4);
        v.price.setVisibility(4);
        v.priceDescription.setVisibility(4);
        com.google.android.material.card.MaterialCardView root = v.root;
        root.setEnabled(false);
        root.setSelected(false);
        root.setStrokeColor(getContext().getColor(R.color.subscription_pink));
        // Night mode uses `paper_gray` for the card background and day mode uses
        // `foreground_element`; `bindPlanCard` applies the same rule.
        root.setCardBackgroundColor(getContext().getColor(ViewUtils.isNightModeEnabled(getContext()) ? R.color.paper_gray : R.color.foreground_element));
    }

    public void bindProgress(ProgressBinding v) {
        this.binding = v;
        // `mutate()` gives this progress bar its own drawable state, so the colour filter does not
        // tint other views that share the same indeterminate drawable.
        Drawable indeterminateDrawable = v.progressBar.getIndeterminateDrawable().mutate();
        Color color = Color.getCurrent();
        indeterminateDrawable.setColorFilter(getContext().getColor(color.colorRes), PorterDuff.Mode.SRC_IN);
        // The progress views start `GONE`; this call needs `binding` to be the `ProgressBinding`
        // stored just above.
        hideProgress();
    }

    /**
     * Setup for an action row: the loading container, button and subtitle start `INVISIBLE` until
     * `bindProgressState` runs.
     */
    public void bindActionRow(ActionRowBinding v) {
        this.binding = v;
        v.loadingContainer.setVisibility(4);
        View view = v.actionButton;
        view.setVisibility(4);
        View view1 = v.actionSubtitle;
        view1.setVisibility(4);
        // The three listeners differ only by their index: 0 for the button, 1 for the title and 2
        // for the subtitle.
        view.setOnClickListener(new ActionRowClickListener(this, 0));
        v.actionTitle.setOnClickListener(new ActionRowClickListener(this, 1));
        view1.setOnClickListener(new ActionRowClickListener(this, 2));
    }

    /**
     * Setup for a plan card: the badge and description start `INVISIBLE`, and the stroke colour is
     * set here while `bindPlanOption` decides the stroke width.
     */
    public void bindPlanCard(PlanCardBinding v) {
        this.binding = v;
        v.badge.setVisibility(4);
        v.description.setVisibility(4);
        com.google.android.material.card.MaterialCardView card = v.card;
        card.setStrokeColor(getContext().getColor(R.color.subscription_pink));
        card.setCardBackgroundColor(getContext().getColor(ViewUtils.isNightModeEnabled(getContext()) ? R.color.paper_gray : R.color.foreground_element));
    }

    /**
     * Setup for a slider row: sets the thumb drawable and a touch listener, and hides both the
     * seek bar and the chart until `bindSeekBar` has valid data.
     */
    public void bindSlider(SliderBinding v) {
        this.binding = v;
        v.seekBar.setThumb(DrawableLoader.getDrawable(2131231540, getContext()));
        ((SliderBinding) this.binding).seekBar.setVisibility(4);
        ((SliderBinding) this.binding).seekBar.setIndeterminate(false);
        ((SliderBinding) this.binding).seekBar.setOnTouchListener(new NoopTouchListener());
        ((SliderBinding) this.binding).chart.setVisibility(4);
    }

    /**
     * Setup for a titled container: the title and container stay `INVISIBLE` until
     * `bindFeatureGroup` fills them.
     */
    public void bindPlaceholder(ContainerTitleBinding v) {
        this.binding = v;
        v.titleText.setVisibility(4);
        v.container.setVisibility(4);
    }

    /**
     * Sets root, bar and overlay to `GONE` (8), so the progress row takes no layout space; this
     * needs `binding` to be a `ProgressBinding`.
     */
    public void hideProgress() {
        ((ProgressBinding) this.binding).root.setVisibility(8);
        ((ProgressBinding) this.binding).progressBar.setVisibility(8);
        ((ProgressBinding) this.binding).overlay.setVisibility(8);
    }

    /**
     * Runs only while emoji input is active. It takes focus off the text input, moves focus to
     * `focusTarget` and hides the keyboard. It then queues a runnable on the input's view queue
     * 150 ms later, so that runnable runs after the focus change and keyboard hide have been
     * requested.
     */
    public void focusInput(boolean isEmojiInputActive) {
        if (isEmojiInputActive) {
            ((FocusInputBinding) this.binding).input.clearFocus();
            ((FocusInputBinding) this.binding).focusTarget.requestFocus();
            // The keyboard is hidden through the input view that held focus until the line before.
            ViewUtils.hideKeyboard(((FocusInputBinding) this.binding).input);
            ((FocusInputBinding) this.binding).input.postDelayed(new RunnableDispatcher(28, this), 150);
        }
    }

    /**
     * Hides progress and also drops anything still queued on the `Handler`, such as the delayed
     * task from `hideProgressLater`. This needs `delegate` to be a `Handler` (theme 25).
     */
    public void reset() {
        hideProgress();
        cancelPending();
    }

    /**
     * Hides the progress views now and queues a follow-up task 2000 ms later on the `Handler` in
     * `delegate`. `cancelPending` or `reset` removes that task if it has not run yet.
     */
    public void hideProgressLater() {
        hideProgress();
        ((Handler) this.delegate).postDelayed(new TaskRunnable3(3, this), 2000);
    }

    /**
     * A null token makes `removeCallbacksAndMessages` clear every runnable and message queued on
     * this `Handler`, not only one of them.
     */
    public void cancelPending() {
        ((Handler) this.delegate).removeCallbacksAndMessages(null);
    }

    /**
     * callback must be an ActivityRef whose activity is a NewCustomChallengeEmojiActivity.
     */
    public void refocusEmoji(boolean isEmojiActive, boolean isKeyboardVisible) {
        // Runs only while emoji input is active. It clears focus from the emoji field and queues a
        // `FocusDelayRunnable` 150 ms later, carrying the keyboard flag. It then hides the owner
        // activity's emoji picker right away, while the refocus still waits for the delay.
        if (isEmojiActive) {
            ((FocusInputBinding) this.binding).emojiInput.clearFocus();
            ((FocusInputBinding) this.binding).input.postDelayed(new FocusDelayRunnable(this, isKeyboardVisible), 150);
            ((NewCustomChallengeEmojiActivity) ((ActivityRef) this.callback).owner).emojiPickerController.hide();
        }
    }

    /**
     * Fills an achievement row. The `ListItemBinder` in `delegate` draws the badge card, and this
     * method sets the name, level line, description, next-level line, badge visibility, background
     * and app-name visibility. It expects `bindAchievementHeader` to have run first, because that
     * call gives the delegate its card binding.
     */
    public void bindAchievement(AchievementItem2 newData) {
        setData(newData);
        ListItemBinder listItemBinder = (ListItemBinder) this.delegate;
        AchievementBadge achievementBadge = newData.achievementBadge;
        AchievementType type = newData.type;
        int maxLevelToUnlock = newData.maxLevelToUnlock;
        listItemBinder.bindAchievement(achievementBadge);
        ((AchievementBinding) this.binding).nameText.setText(type.nameRes);
        // Level 0 or below hides the level line (`GONE`). For level 3 with `maxLevelToUnlock` 5,
        // the level label plus " 3" is put through `string_with_colon`, then " 5×" is appended.
        // When `maxLevelToUnlock` is 0, nothing is appended.
        if (newData.level > 0) {
            String stringDescription = getContext().getString(R.string.string_with_colon, getString(R.string.level) + " " + ((AchievementItem2) this.data).level);
            if (maxLevelToUnlock > 0) {
                stringDescription = stringDescription + " " + maxLevelToUnlock + "×";
            }
            ((AchievementBinding) this.binding).levelText.setText(stringDescription);
            ((AchievementBinding) this.binding).levelText.setVisibility(0);
            // The level text uses the `HIGHEST` state colour once the top level is reached and the
            // `EARNED` colour otherwise.
            if (((AchievementItem2) this.data).highestReached) {
                ((AchievementBinding) this.binding).levelText.setTextColor(getContext().getColor(AchievementState.HIGHEST.getColorResId()));
            } else {
                ((AchievementBinding) this.binding).levelText.setTextColor(getContext().getColor(AchievementState.EARNED.getColorResId()));
            }
        } else {
            ((AchievementBinding) this.binding).levelText.setVisibility(8);
        }
        ((AchievementBinding) this.binding).descriptionText.setText(type.descriptionRes);
        // Reaching the highest level takes precedence over `nextLevel`. If it is not reached and
        // `nextLevel` is 0 or below, the next-level line is hidden. For example, `nextLevel` 10
        // renders as the colon-formatted "next level" label followed by " 10×", in the `LOCKED`
        // colour.
        if (((AchievementItem2) this.data).highestReached) {
            ((AchievementBinding) this.binding).nextLevelText.setText(R.string.highest_level_reached);
            ((AchievementBinding) this.binding).nextLevelText.setTextColor(getContext().getColor(AchievementState.HIGHEST.getColorResId()));
            ((AchievementBinding) this.binding).nextLevelText.setVisibility(0);
        } else if (((AchievementItem2) this.data).nextLevel > 0) {
            ((AchievementBinding) this.binding).nextLevelText.setText(getContext().getString(R.string.string_with_colon, getString(R.string.next_level)) + " " + ((AchievementItem2) this.data).nextLevel + "×");
            ((AchievementBinding) this.binding).nextLevelText.setTextColor(getContext().getColor(AchievementState.LOCKED.getColorResId()));
            ((AchievementBinding) this.binding).nextLevelText.setVisibility(0);
        } else {
            ((AchievementBinding) this.binding).nextLevelText.setVisibility(8);
        }
        // Locked achievements hide the badge, progress bar and progress text with `INVISIBLE`, and
        // keep whatever background the row had.
        if (AchievementState.LOCKED.equals(((AchievementItem2) this.data).state)) {
            ((AchievementBinding) this.binding).badgeImage.setVisibility(4);
            ((AchievementBinding) this.binding).progressBar.setVisibility(4);
            ((AchievementBinding) this.binding).progressText.setVisibility(4);
        } else {
            ((AchievementBinding) this.binding).badgeImage.setVisibility(0);
            ((AchievementBinding) this.binding).progressBar.setVisibility(0);
            ((AchievementBinding) this.binding).progressText.setVisibility(0);
            View background = ((AchievementBinding) this.binding).background;
            AchievementState state = ((AchievementItem2) this.data).state;
            GradientDrawable gradientDrawable = null;
            // In day mode the background fades from the state colour to transparent
            if (!ViewUtils.isNightModeEnabled(getContext())) {
                // The top colour blends the state colour with transparent at factor 0.5, and the
                // gradient fades to fully transparent at the bottom.
                int transparentColor = getContext().getColor(R.color.transparent);
                int[] iArr = new int[2];
                iArr[0] = ColorUtils.blend(state.getColor(getContext()), 0.5f, transparentColor);
                iArr[1] = transparentColor;
                gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, iArr);
            }
            // In night mode `gradientDrawable` stays null, so this clears any gradient left from
            // an earlier day-mode bind of the same recycled row.
            background.setBackground(gradientDrawable);
            ((AchievementBinding) this.binding).badgeImage.setImageDrawable(DimensionUtils.tintDrawable(2131230966, ((AchievementItem2) this.data).state.getColor(getContext()), getContext()));
        }
        ((AchievementBinding) this.binding).appName.setVisibility(((AchievementItem2) this.data).visible ? 0 : 8);
    }

    /**
     * Fills a banner card. When the data is not the `EMPTY` sentinel, the views are cleared and
     * styled for a light or dark background. Then the texts, icon and dismiss button are set,
     * along with two click listeners that carry `newData`. The `EMPTY` sentinel hides the whole
     * row instead.
     */
    public void bindBanner(BannerState newData) {
        boolean lightBackground = newData.lightBackground;
        setData(newData);
        // Compares references, so only the shared `EMPTY` instance counts as empty; a separate
        // object with empty fields is still rendered.
        if (BannerState.EMPTY != newData) {
            clearViews();
            AppBannerType banner = (AppBannerType) newData.banner;
            if (lightBackground) {
                ((OverlayCardBinding) this.binding).card.setCardBackgroundColor(getContext().getColor(R.color.always_white));
                ((OverlayCardBinding) this.binding).card.setCardElevation(DimensionUtils.getDimensionPixelSize(R.dimen.low_elevation, getContext()));
                ((OverlayCardBinding) this.binding).firstRow.setTextColor(getContext().getColor(R.color.always_black));
                ((OverlayCardBinding) this.binding).secondRow.setTextColor(getContext().getColor(R.color.always_black));
                CircleButton crossButton = ((OverlayCardBinding) this.binding).crossButton;
                crossButton.iconColor = getContext().getColor(R.color.always_black);
                // `CircleButton` takes its icon and colour as plain fields, so `refreshViews()`
                // has to run after both are assigned for the change to show.
                crossButton.iconRes = 2131231105;
                crossButton.refreshViews();
            } else {
                ((OverlayCardBinding) this.binding).card.setCardBackgroundColor(getContext().getColor(R.color.app_banner_background));
                ((OverlayCardBinding) this.binding).card.setRippleColor(ColorStateList.valueOf(getContext().getColor(R.color.always_black)));
                ((OverlayCardBinding) this.binding).card.setCardElevation(0.0F);
                ((OverlayCardBinding) this.binding).firstRow.setTextColor(getContext().getColor(R.color.always_white));
                ((OverlayCardBinding) this.binding).secondRow.setTextColor(getContext().getColor(R.color.always_white));
                CircleButton crossButton = ((OverlayCardBinding) this.binding).crossButton;
                crossButton.iconColor = getContext().getColor(R.color.always_white);
                crossButton.iconRes = 2131231105;
                crossButton.refreshViews();
            }
            ((OverlayCardBinding) this.binding).crossButton.setVisibility(newData.visible ? 0 : 8);
            ((OverlayCardBinding) this.binding).showText.setVisibility(newData.dismissed ? 0 : 8);
            ((OverlayCardBinding) this.binding).firstRow.setVisibility(0);
            ((OverlayCardBinding) this.binding).firstRow.setText(banner.primaryAction.getBannerText(getContext()));
            ((OverlayCardBinding) this.binding).secondRow.setVisibility(0);
            ((OverlayCardBinding) this.binding).secondRow.setText(banner.secondaryAction.getBannerText(getContext()));
            ((OverlayCardBinding) this.binding).icon.setVisibility(0);
            ((OverlayCardBinding) this.binding).icon.setImageDrawable(DrawableLoader.getDrawable(banner.iconRes, getContext()));
            // The icon gets an outline background only for one banner type on a light background.
            // In every other case null clears any outline left from an earlier bind of the
            // recycled view.
            Drawable drawable = null;
            if (AppBannerType.DAYLIO.equals(banner) && lightBackground) {
                drawable = DrawableLoader.getDrawable(R.drawable.bg_banner_icon_outline, getContext());
            }
            ((OverlayCardBinding) this.binding).icon.setBackground(drawable);
            ((OverlayCardBinding) this.binding).redDot.setVisibility(0);
            ((OverlayCardBinding) this.binding).card.setOnClickListener(new BannerClickListener2(this, newData, 0));
            ((OverlayCardBinding) this.binding).crossButton.setOnClickListener(new BannerClickListener2(this, newData, 1));
            return;
        }
        // Reached only for the `EMPTY` sentinel, because the non-empty branch returns above.
        hide();
    }

    /**
     * Fills an action row. While `loading` is true the title turns `INVISIBLE` and the spinner
     * shows, so the row keeps its height. The single `color` value tints the spinner, button,
     * subtitle and title.
     */
    public void bindProgressState(ActionRowItem newData) {
        setData(newData);
        ((ActionRowBinding) this.binding).loadingContainer.setVisibility(0);
        View actionTitle = ((ActionRowBinding) this.binding).actionTitle;
        boolean loading = newData.loading;
        int color = newData.color;
        actionTitle.setVisibility(loading ? 4 : 0);
        ((ActionRowBinding) this.binding).actionSpinner.setVisibility(loading ? 0 : 4);
        ((ActionRowBinding) this.binding).actionSpinner.getIndeterminateDrawable().mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        ((ActionRowBinding) this.binding).actionButton.setVisibility(0);
        ((ActionRowBinding) this.binding).actionSubtitle.setVisibility(!newData.subtitleVisible ? 8 : 0);
        ((ActionRowBinding) this.binding).actionSubtitle.setText((String) newData.subtitle);
        ((ActionRowBinding) this.binding).actionButton.setTextColor(color);
        ((ActionRowBinding) this.binding).actionSubtitle.setTextColor(color);
        ((ActionRowBinding) this.binding).actionTitle.setTextColor(color);
    }

    /**
     * Fills a BMI card. The delegate `ListItemBinder` is given the BMI range even for the `EMPTY`
     * sentinel. After that, weight and height are each shown only when their boxed value is
     * non-null, and are formatted with their bound, the current locale and `floatValue()`.
     */
    public void bindBmiCircle(RangeState newData) {
        setData(newData);
        ((ListItemBinder) this.delegate).bindBmiCircle(newData.bmiRange);
        if (RangeState.EMPTY != newData) {
            // A null weight makes its layout `INVISIBLE` rather than `GONE`, so the height column
            // keeps its position.
            if (newData.weightValue != null) {
                ((WeightCardBinding2) this.binding).weightLayout.setVisibility(0);
                ((WeightCardBinding2) this.binding).weightValueText.setText(newData.weightBound.formatDisplayValue(getContext(), LocaleUtils.getLocale(), newData.weightValue.floatValue(), true));
            } else {
                ((WeightCardBinding2) this.binding).weightLayout.setVisibility(4);
            }
            if (newData.heightValue != null) {
                ((WeightCardBinding2) this.binding).heightLayout.setVisibility(0);
                ((WeightCardBinding2) this.binding).heightValueText.setText(newData.heightBound.formatDisplayValue(getContext(), LocaleUtils.getLocale(), newData.heightValue.floatValue(), true));
                return;
            } else {
                ((WeightCardBinding2) this.binding).heightLayout.setVisibility(4);
                return;
            }
        } else {
            ((WeightCardBinding2) this.binding).weightLayout.setVisibility(4);
            ((WeightCardBinding2) this.binding).heightLayout.setVisibility(4);
        }
    }

    /**
     * Empty text, meaning null or "", shows the hint in `text_gray`; any other text shows in
     * black.
     */
    public void bindTitle(TitleItem newData) {
        setData(newData);
        String mainTitle = newData.text;
        if (TextUtils.isEmpty(mainTitle)) {
            ((PlusButtonBinding) this.binding).text.setText(newData.hint);
            ((PlusButtonBinding) this.binding).text.setTextColor(getContext().getColor(R.color.text_gray));
        } else {
            ((PlusButtonBinding) this.binding).text.setText(mainTitle);
            ((PlusButtonBinding) this.binding).text.setTextColor(getContext().getColor(R.color.black));
        }
    }

    /**
     * Copies text, enabled state and colour onto the input, and sets the container background from
     * `backgroundColor`, which is a colour int, not a resource id.
     */
    public void bindButton(ButtonItem newData) {
        setData(newData);
        ((InputRowBinding) this.binding).input.setText(newData.text);
        ((InputRowBinding) this.binding).input.setEnabled(newData.enabled);
        ((InputRowBinding) this.binding).input.setColorInt(newData.color);
        ((InputRowBinding) this.binding).container.setBackgroundColor(newData.backgroundColor);
    }

    /**
     * Fills a purchase card from a non-`EMPTY` item and adds a click listener carrying the item.
     * For the `EMPTY` sentinel only the content layout is hidden, and the title, price, enabled
     * state and listener from any earlier bind stay in place.
     */
    public void bindDetail(DetailItem newData) {
        setData(newData);
        if (DetailItem.EMPTY != newData) {
            ((PurchaseCardBinding) this.binding).contentLayout.setVisibility(0);
            ((PurchaseCardBinding) this.binding).title.setVisibility(0);
            ((PurchaseCardBinding) this.binding).title.setText(newData.title);
            String desc = newData.description;
            // Empty description or price description texts turn `GONE`, so the card shrinks around
            // them.
            if (!TextUtils.isEmpty(desc)) {
                ((PurchaseCardBinding) this.binding).description.setVisibility(0);
                ((PurchaseCardBinding) this.binding).description.setText(desc);
            } else {
                ((PurchaseCardBinding) this.binding).description.setVisibility(8);
            }
            ((PurchaseCardBinding) this.binding).price.setVisibility(0);
            ((PurchaseCardBinding) this.binding).price.setText(newData.price);
            String descLocDate = newData.priceDescription;
            if (!TextUtils.isEmpty(descLocDate)) {
                ((PurchaseCardBinding) this.binding).priceDescription.setVisibility(0);
                ((PurchaseCardBinding) this.binding).priceDescription.setText(descLocDate);
            } else {
                ((PurchaseCardBinding) this.binding).priceDescription.setVisibility(8);
            }
            ((PurchaseCardBinding) this.binding).root.setEnabled(newData.enabled);
            com.google.android.material.card.MaterialCardView challengeCardMaterial = ((PurchaseCardBinding) this.binding).root;
            // Selection is shown only through the stroke: double stroke width when selected, 0
            // otherwise.
            challengeCardMaterial.setStrokeWidth(newData.selected ? DimensionUtils.getDimensionPixelSize(R.dimen.stroke_width_double, getContext()) : 0);
            challengeCardMaterial.setOnClickListener(new ClickHandler(13, this, newData));
        } else {
            ((PurchaseCardBinding) this.binding).contentLayout.setVisibility(4);
        }
    }

    /**
     * Fills a plan option card. `flag` picks the selected look: pink title and subtitle, the
     * selected check icon and a double-width stroke. When `flag` is false the card uses black
     * texts, the unselected icon and no stroke.
     */
    public void bindPlanOption(RemoteConfigStore newData) {
        setData(newData);
        if (RemoteConfigStore.EMPTY != newData) {
            int skuMonthlyColor = getContext().getColor(R.color.subscription_pink);
            int chipColor = getContext().getColor(R.color.black);
            ((PlanCardBinding) this.binding).badge.setVisibility(0);
            ((PlanCardBinding) this.binding).title.setText((String) newData.helper);
            ((PlanCardBinding) this.binding).title.setTextColor(newData.flag ? skuMonthlyColor : chipColor);
            ((PlanCardBinding) this.binding).subtitle.setText((String) newData.delegate);
            TextView badge = ((PlanCardBinding) this.binding).subtitle;
            // Example: with `flag` false, the pink value is overwritten with black, so the
            // subtitle matches the black title set above.
            if (!newData.flag) {
                skuMonthlyColor = chipColor;
            }
            badge.setTextColor(skuMonthlyColor);
            ((PlanCardBinding) this.binding).checkIcon.setImageResource(newData.flag ? R.drawable.ic_28_wizard_plan_selected : R.drawable.ic_28_wizard_plan_unselected);
            ((PlanCardBinding) this.binding).card.setStrokeWidth(newData.flag ? DimensionUtils.getDimensionPixelSize(R.dimen.stroke_width_double, getContext()) : 0);
            String desc = (String) newData.value;
            ((PlanCardBinding) this.binding).card.setOnClickListener(new ClickHandler(16, this, newData));
            // An empty description becomes `INVISIBLE`, not `GONE`, so cards with and without a
            // description keep the same height.
            if (!TextUtils.isEmpty(desc)) {
                ((PlanCardBinding) this.binding).description.setVisibility(0);
                ((PlanCardBinding) this.binding).description.setText(desc);
                return;
            } else {
                ((PlanCardBinding) this.binding).description.setVisibility(4);
                return;
            }
        } else {
            ((PlanCardBinding) this.binding).badge.setVisibility(4);
            ((PlanCardBinding) this.binding).description.setVisibility(4);
        }
    }

    /**
     * Fills the name/description row set up by `bindRetryRow`. It shows both texts and colours the
     * description black when active and `text_gray` when inactive. It also recolours layer 0 of
     * the root's ripple background. The `EMPTY` sentinel hides the row.
     */
    public void bindPremiumHeader(HeaderItem newData) {
        setData(newData);
        if (HeaderItem.EMPTY != newData) {
            clearViews();
            ((NameDescriptionBinding) this.binding).nameView.setVisibility(0);
            ((NameDescriptionBinding) this.binding).descriptionView.setVisibility(0);
            ((NameDescriptionBinding) this.binding).nameView.setText((String) newData.content);
            ((NameDescriptionBinding) this.binding).descriptionView.setText((String) newData.description);
            boolean active = newData.active;
            ((NameDescriptionBinding) this.binding).descriptionView.setTextColor(getContext().getColor(active ? R.color.black : R.color.text_gray));
            // These casts need the root background to be a `RippleDrawable` whose layer 0 is a
            // `GradientDrawable`; any other background throws `ClassCastException`.
            android.graphics.drawable.RippleDrawable itemDrawable = (android.graphics.drawable.RippleDrawable) ((NameDescriptionBinding) this.binding).root.getBackground();
            android.graphics.drawable.GradientDrawable containerDrawable = (android.graphics.drawable.GradientDrawable) itemDrawable.getDrawable(0);
            int backgroundContainerColor = getContext().getColor(active ? R.color.selector_active_background : R.color.transparent);
            containerDrawable.setColor(backgroundContainerColor);
            // Sets the recoloured layer back into the ripple so the ripple effect stays, now with
            // `selector_active_background` or a transparent fill.
            itemDrawable.setDrawable(0, containerDrawable);
        } else {
            hide();
        }
    }

    /**
     * Shows the slider and chart only when the data is not `EMPTY`, `progress` is below `max`, and
     * the series reports valid. Any failed check hides both views and removes the change listener,
     * so a recycled row cannot report changes for old data.
     */
    public void bindSeekBar(ChartData newData) {
        setData(newData);
        if (ChartData.EMPTY != newData && newData.progress < newData.max && newData.series.isValid()) {
            ((SliderBinding) this.binding).seekBar.setMax(newData.max - 1);
            ((SliderBinding) this.binding).seekBar.setProgress(newData.progress);
            ((SliderBinding) this.binding).seekBar.setVisibility(0);
            ((SliderBinding) this.binding).chart.setVisibility(0);
            ((SliderBinding) this.binding).chart.setData(((ChartData) this.data).series);
            ((SliderBinding) this.binding).seekBar.setOnSeekBarChangeListener(new SeekChangeListener(this));
            return;
        }
        ((SliderBinding) this.binding).seekBar.setVisibility(4);
        ((SliderBinding) this.binding).chart.setVisibility(4);
        ((SliderBinding) this.binding).seekBar.setOnSeekBarChangeListener(null);
    }

    /**
     * Fills a photo tile. A present photo of a kind other than 2 is shown, and kind 0 also shows
     * the primary label and icon. The `EMPTY` sentinel, a null photo or kind 2 show the
     * placeholder and secondary label instead.
     */
    public void bindPhotoItem(PhotoItem2 newData) {
        setData(newData);
        ((PhotoBinding) this.binding).primaryText.setText((String) newData.label);
        ((PhotoBinding) this.binding).secondaryText.setText((String) newData.label);
        Photo photo = (Photo) newData.photo;

        // Both texts receive the same label above; these flags decide which one is visible.
        boolean isValid = PhotoItem2.EMPTY != newData && photo != null;
        boolean isLoading = photo != null && 2 == photo.kind;
        if (isValid && !isLoading) {
            if (photo.kind == 0) {
                ((PhotoBinding) this.binding).primaryText.setVisibility(0);
                ((PhotoBinding) this.binding).primaryIcon.setVisibility(0);
            } else {
                ((PhotoBinding) this.binding).primaryText.setVisibility(8);
                ((PhotoBinding) this.binding).primaryIcon.setVisibility(8);
            }
            ((PhotoBinding) this.binding).secondaryText.setVisibility(8);
            ((PhotoBinding) this.binding).placeholder.setVisibility(8);
            ((PhotoBinding) this.binding).photoView.setVisibility(0);
            ((PhotoBinding) this.binding).photoView.setPhoto(photo);
            ((PhotoBinding) this.binding).root.setOnClickListener(new ClickHandler(2, this, newData));
        } else {
            ((PhotoBinding) this.binding).primaryText.setVisibility(8);
            ((PhotoBinding) this.binding).primaryIcon.setVisibility(8);
            ((PhotoBinding) this.binding).secondaryText.setVisibility(0);
            ((PhotoBinding) this.binding).placeholder.setVisibility(0);
            ((PhotoBinding) this.binding).photoView.setVisibility(8);
            ((PhotoBinding) this.binding).root.setOnClickListener(new ClickDispatcher2(0, this));
        }
    }

    /**
     * Fills a premium feature card. It builds a rounded background, mint-based when active and
     * red-based when inactive, and sets the title. If the number of row presenters in `delegate`
     * differs from the feature count, it inflates one row per feature. It then binds every row
     * with its feature title and an icon. It needs `delegate` to be an `ArrayList` on entry (theme
     * 29).
     */
    public void bindFeatureGroup(HeaderItem newData) {
        setData(newData);
        View rootLayout = ((ContainerTitleBinding) this.binding).rootLayout;
        boolean active = newData.active;
        String description = (String) newData.description;
        java.util.List features = (java.util.List) newData.content;
        android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable();
        // Shape 0 is `RECTANGLE`; the corner radius then rounds it.
        drawable.setShape(0);
        drawable.setCornerRadius(DimensionUtils.getDimensionPixelSize(R.dimen.corner_radius_normal, getContext()));
        if (active) {
            // Active cards blend mint with white, using factor 0.8 in night mode and 0.85 in day
            // mode. Inactive cards blend `expired_red` with white at 0.7.
            float alpha = ViewUtils.isNightModeEnabled(getContext()) ? 0.8f : 0.85f;
            int mixedColor = ColorUtils.blend(getContext().getColor(R.color.mint), alpha, getContext().getColor(R.color.white));
            drawable.setColor(mixedColor);
        } else {
            int mixedColor = ColorUtils.blend(getContext().getColor(R.color.expired_red), 0.7f, getContext().getColor(R.color.white));
            drawable.setColor(mixedColor);
        }
        rootLayout.setBackground(drawable);
        ((ContainerTitleBinding) this.binding).titleText.setVisibility(0);
        // An empty description falls back to a fixed title that differs between active and
        // inactive cards.
        if (!TextUtils.isEmpty(description)) {
            ((ContainerTitleBinding) this.binding).titleText.setText(description);
        } else {
            String defaultTitle = getString(active ? R.string.you_are_getting_these_awesome_features : R.string.you_are_missing_these_awesome_features);
            ((ContainerTitleBinding) this.binding).titleText.setText(defaultTitle);
        }
        ((ContainerTitleBinding) this.binding).container.setVisibility(0);
        // Row presenters are rebuilt only when the number of features changes
        if (((java.util.ArrayList) this.delegate).size() != features.size()) {
            // Rebuilding replaces the list and removes the old child views, so presenters and
            // views are recreated together and stay index-aligned.
            this.delegate = new java.util.ArrayList();
            ((ContainerTitleBinding) this.binding).container.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            int i = 0;
            while (i < features.size()) {
                FeatureItemPresenter presenter = new FeatureItemPresenter(2, false);
                ViewGroup parent = ((ContainerTitleBinding) this.binding).container;
                View inflatedView = inflater.inflate(R.layout.list_item_premium_item_smaller, parent, false);
                parent.addView(inflatedView);
                // Each inflated row must contain `circle`, `icon` and `text`. The first one
                // missing raises the null-pointer error with its resource name and ends the
                // method.
                RelativeLayout circle = (RelativeLayout) ViewFinder.findChildViewById(inflatedView, R.id.circle);
                if (circle != null) {
                    ImageView icon = (ImageView) ViewFinder.findChildViewById(inflatedView, R.id.icon);
                    if (icon != null) {
                        TextView text = (TextView) ViewFinder.findChildViewById(inflatedView, R.id.text);
                        if (text != null) {
                            presenter.binding = new RowItemBinding((LinearLayout) inflatedView, circle, icon, text);
                            // The row's parts start `INVISIBLE`; the binding loop below makes them
                            // visible.
                            circle.setVisibility(4);
                            icon.setVisibility(4);
                            text.setVisibility(4);
                            ((java.util.ArrayList) this.delegate).add(presenter);
                            i++;
                            continue;
                        }
                        MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(R.id.text)));
                        return;
                    }
                    MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(R.id.icon)));
                    return;
                } else {
                    MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(R.id.circle)));
                    return;
                }
            }
        }
        // After the rebuild check, the list holds one presenter per feature, so `get(i)` stays in
        // range for each feature.
        int i = 0;
        while (i < features.size()) {
            FeatureItemPresenter uiPresenter = (FeatureItemPresenter) ((java.util.ArrayList) this.delegate).get(i);
            PremiumFeature feature = (PremiumFeature) features.get(i);
            // Every row presenter gets a new `FeatureEvent(11)` as its data before its views are
            // filled.
            uiPresenter.setData(new FeatureEvent(11));
            ((RowItemBinding) uiPresenter.binding).container.setVisibility(0);
            int rowBgColor = uiPresenter.getContext().getColor(active ? R.color.mint : R.color.racetrack);
            View rowView = ((RowItemBinding) uiPresenter.binding).container;
            android.graphics.drawable.GradientDrawable rowBg = new android.graphics.drawable.GradientDrawable();
            // Shape 1 is `OVAL`, giving each feature icon a circular mint backing when active and
            // a `racetrack`-coloured one when inactive.
            rowBg.setShape(1);
            rowBg.setColor(rowBgColor);
            rowView.setBackground(rowBg);
            ((RowItemBinding) uiPresenter.binding).image.setVisibility(0);
            ((RowItemBinding) uiPresenter.binding).image.setImageDrawable(DimensionUtils.tintDrawableRes(active ? 2131231199 : 2131231173, R.color.white, uiPresenter.getContext()));
            ((RowItemBinding) uiPresenter.binding).label.setVisibility(0);
            ((RowItemBinding) uiPresenter.binding).label.setText(uiPresenter.getString(feature.titleRes));
            i++;
        }
    }

    /**
     * Gives the plus button the current theme colour. Separate listeners go on the button (index
     * 0) and on the whole row (index 1).
     */
    public void bindCircleButtons(PlusButtonBinding v) {
        this.binding = v;
        v.plusButton.setBackgroundCircleColor(Color.getCurrent().colorRes);
        ((PlusButtonBinding) this.binding).plusButton.setOnClickListener(new CircleClickListener(this, 0));
        ((PlusButtonBinding) this.binding).rootView.setOnClickListener(new CircleClickListener(this, 1));
    }

    /**
     * Creates a new `ListItemBinder`, stores it as `delegate` and hands it the nested card
     * binding, which is what `bindAchievement` later draws through. The card starts with the
     * locked-state oval gradient and no premium badge.
     */
    public void bindAchievementHeader(AchievementBinding v) {
        this.binding = v;
        BaseChartPresenter delegateRef = new ListItemBinder(2, false);
        this.delegate = delegateRef;
        CardBinding currentBinding = v.card;
        delegateRef.binding = currentBinding;
        View backgroundView = currentBinding.backgroundView;
        int[] colors = new int[2];
        Context context = delegateRef.getContext();
        // The gradient runs from the `LOCKED` secondary colour at the top to the `LOCKED` light
        // colour at the bottom.
        colors[0] = AchievementState.LOCKED.getSecondaryColor(context);
        colors[1] = AchievementState.LOCKED.getLightColor(delegateRef.getContext());
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        drawable.setShape(1);
        backgroundView.setBackground(drawable);
        currentBinding.premiumBadge.setVisibility(8);
        AppNameWithPremiumTagView appName = ((AchievementBinding) this.binding).appName;
        Color color = Color.getCurrent();
        // The app name is coloured with the current theme colour.
        appName.setTextColor(getContext().getColor(color.colorRes));
    }

    public void bindPhoto(PhotoBinding v) {
        this.binding = v;
        // Only the photo view's click listener is wired here; content and visibility come from
        // `bindPhotoItem`.
        v.photoView.setPhotoClickListener(new MultiRoleHandler(6, this));
    }

    /**
     * Stores the given object as the delegate unchanged; callers must pass the type that the
     * methods they later call will cast it to.
     */
    public ItemPresenter(Object context) {
        super(2, false);
        this.delegate = context;
    }

    /**
     * Theme 25 creates a main-thread `Handler` and theme 29 an empty list. Any other value, for
     * example 0, falls to the default and creates a `ListItemBinder`.
     */
    public ItemPresenter(int theme) {
        super(2, false);
        switch (theme) {
            case 25:
                this.delegate = new Handler(Looper.getMainLooper());
                break;
            case 29:
                this.delegate = new java.util.ArrayList();
                break;
            default:
                this.delegate = new ListItemBinder(2, false);
                break;
        }
    }

    /**
     * Passes both values to the base class and leaves `delegate` null until a method such as
     * `bindAchievementHeader` assigns it.
     */
    public ItemPresenter(int type, boolean flag) {
        super(type, flag);
    }
}
