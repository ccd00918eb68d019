/*
 * Binds several layouts through one presenter type: a challenge progress card with a nested star
 * strip, a three-card rating selector, a picker row that opens a selection dialog, a two-list
 * toggle graphic, and an input field's empty or filled indicator. Each bind method first hands its
 * data to bindState, then casts the inherited binding field to the layout type it expects. A
 * presenter therefore works only with the init method and bind methods that match its layout. The
 * Object fields hold collaborators whose real type is set by the constructor or init method used,
 * and a cast to the wrong type throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.common.Color;
import com.bradevan.view.common.Emoji;

import java.util.ArrayList;
import java.util.List;

public final class ChallengePresenter extends BaseChartPresenter {

    /**
     * Four circle view IDs in a fixed order, so an index from 0 to 3 picks one circle.
     */
    public static final int[] CIRCLE_IDS = new int[]{R.id.circle_1, R.id.circle_2, R.id.circle_3, R.id.circle_4};

    // Collaborators; their types depend on the constructor and view that are used.
    public Object firstHolder;
    public Object secondHolder;
    /** Sections of the weight tab: the fragment or menu that serves the section (delegate), and
     * the part that reacts to it (listener, e.g. the goal circle, the list controller or the
     * fragment of the streak card). */
    public Object delegate;
    public Object listener;
    /** The dialog presenter of the streak card while one is open. */
    public Object presenter;
    /** The onboarding colour step that owns the colour circles. */
    public Object fragment;
    /** The screen of the level cards and what gives it its context. */
    public Object activity;
    public Object contextProvider;

    /**
     * Passes both values straight to BaseChartPresenter and sets no holder, so any method that
     * casts firstHolder or secondHolder needs one assigned later, as initView does for
     * secondHolder.
     */
    public ChallengePresenter(int i, boolean flag) {
        super(i, flag);
    }

    /**
     * Uses base arguments 2 and false and keeps the single collaborator in firstHolder;
     * secondHolder stays null.
     */
    public ChallengePresenter(Object challengeListener) {
        super(2, false);
        firstHolder = challengeListener;
    }

    /**
     * Uses the same base arguments. showPicker later casts secondHolder to PickerNavigator, so the
     * second argument must be one by the time that method runs.
     */
    public ChallengePresenter(Object pickerItemSource, Object pickerNavigator) {
        super(2, false);
        firstHolder = pickerItemSource;
        secondHolder = pickerNavigator;
    }

    /**
     * Needs initView first, which sets secondHolder to the success rate presenter. NONE hides
     * the card content and leaves the rest untouched.
     */
    public void bindProgress(ProgressData progressData) {
        // bindState is called before the NONE check, so it also receives NONE.
        bindState(progressData);
        if (progressData != ProgressData.NONE) {
            // 0 is View.VISIBLE; it undoes the INVISIBLE set by initView or by an earlier NONE.
            // The progress view below reads chartData from the data field, not from the argument.
            setContentVisibility(0);
            ((ChallengeViewHolder) binding).textCurrentDay.setText(progressData.currentDay);
            ((ChallengeViewHolder) binding).textOutOf.setText(progressData.outOfText);
            ((ChallengeViewHolder) binding).textCompletionDays.setText(String.valueOf(progressData.completionDays));
            ((ChallengeViewHolder) binding).textCheatDays.setText(String.valueOf(progressData.cheatDays));
            ((ChallengeViewHolder) binding).textCheatDaysDescription.setText(getString(R.string.skipped_days));
            ((ChallengeViewHolder) binding).progressView.setData(((ProgressData) data).chartData);
            ((ChallengeViewHolder) binding).expander.setVisibility(progressData.showExpander ? View.VISIBLE : View.GONE);
            ((ItemPresenter) secondHolder).bindState(progressData.stars);
            // The star strip lives in the ItemPresenter that initView put in secondHolder; it got
            // the same StarsState through its own bindState just above.
            StarsState starsState = progressData.stars;
            // StarsState.NONE hides the whole strip; any other state clears it and then sets each
            // part again.
            if (StarsState.NONE != starsState) {
                ((ItemPresenter) secondHolder).clearViews();
                Integer starCount = starsState.starCount;
                Integer successRate = starsState.successRate;
                // A null starCount removes the stars row with GONE, so it takes no space.
                // Otherwise a star has full opacity when starCount reaches its position and 0.4
                // when it does not, so starCount 2 gives two bright stars and one dim star.
                if (starCount == null) {
                    ((OnboardingLayoutBinding) ((ItemPresenter) secondHolder).binding).languagePicker.setVisibility(View.GONE);
                } else {
                    ((OnboardingLayoutBinding) ((ItemPresenter) secondHolder).binding).languagePicker.setVisibility(View.VISIBLE);
                    ((OnboardingLayoutBinding) ((ItemPresenter) secondHolder).binding).titleText.setAlpha(starCount >= 1 ? 1F : 0.4F);
                    ((OnboardingLayoutBinding) ((ItemPresenter) secondHolder).binding).subtitleText.setAlpha(starCount >= 2 ? 1F : 0.4F);
                    ((OnboardingLayoutBinding) ((ItemPresenter) secondHolder).binding).bodyText.setAlpha(starCount >= 3 ? 1F : 0.4F);
                }
                ((OnboardingLayoutBinding) ((ItemPresenter) secondHolder).binding).footerText.setVisibility(View.VISIBLE);
                // A null rate shows the label alone; a rate of 75 shows the label followed by 75%.
                if (successRate == null) {
                    ((OnboardingLayoutBinding) ((ItemPresenter) secondHolder).binding).footerText.setText(((ItemPresenter) secondHolder).getString(R.string.success_rate));
                } else {
                    // Joined with a non-breaking space so the percentage stays with the label.
                    ((OnboardingLayoutBinding) ((ItemPresenter) secondHolder).binding).footerText.setText(((ItemPresenter) secondHolder).getString(R.string.success_rate) + '\u00a0' + successRate + "%");
                }
                ((OnboardingLayoutBinding) ((ItemPresenter) secondHolder).binding).backButton.setVisibility(starsState.showBack ? View.VISIBLE : View.GONE);
                ((OnboardingLayoutBinding) ((ItemPresenter) secondHolder).binding).nextButton.setVisibility(starsState.showNext ? View.VISIBLE : View.GONE);
            } else {
                ((ItemPresenter) secondHolder).hideContent();
            }
        } else {
            // Only the five views of setContentVisibility are hidden; the emoji texts and the star
            // strip keep their current state.
            setContentVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows three rating cards, one per entry of values. The card whose value equals selected gets
     * an outline and a tick, and each card and tick gets a listener carrying its index, 0 to 2.
     * values needs at least three entries, since entries 0 to 2 are read without a check, and only
     * those three are shown. Tick listeners are removed before setChecked and attached again after
     * it, so the programmatic check reaches no RatingCheckListener.
     */
    public void bindRatings(RatingData ratingData) {
        bindState(ratingData);
        clearViews();
        // The outline width and the current theme colour are resolved once and given only to the
        // selected card; the other cards get width 0 and colour 0, which is transparent.
        int pixelSizeFromRes = DimensionUtils.getPixelSize(R.dimen.stroke_width_double, requireContext());
        int color = requireContext().getColor(Color.getCurrent().colorRes);
        int[] items = ratingData.values;
        int value = ratingData.selected;
        // i stays 0 and serves as the first card's index in the listeners below.
        int i = 0;
        int index = -1;
        int position = 0;
        // Linear search for the first entry equal to selected; for values {7, 14, 30} and selected
        // 14, the loop stops with index 1.
        while (true) {
            if (position >= items.length) {
                break;
            }
            if (items[position] == value) {
                index = position;
                break;
            }
            position++;
        }
        // A value that is not found falls back to card 0, so selected 5 gives index 0. A match at
        // position 3 or later keeps that index, and then no card is marked.
        if (index == -1) {
            index = 0;
        }
        ((TickSelectionBinding) binding).text1.setText(PurchaseIdUtil.formatLabel(items[0], requireContext()));
        ((TickSelectionBinding) binding).text2.setText(PurchaseIdUtil.formatLabel(items[1], requireContext()));
        ((TickSelectionBinding) binding).text3.setText(PurchaseIdUtil.formatLabel(items[2], requireContext()));
        ((TickSelectionBinding) binding).card1.setStrokeWidth(index == 0 ? pixelSizeFromRes : 0);
        ((TickSelectionBinding) binding).card2.setStrokeWidth(index == 1 ? pixelSizeFromRes : 0);
        ((TickSelectionBinding) binding).card3.setStrokeWidth(index == 2 ? pixelSizeFromRes : 0);
        ((TickSelectionBinding) binding).card1.setStrokeColor(index == 0 ? color : 0);
        ((TickSelectionBinding) binding).card2.setStrokeColor(index == 1 ? color : 0);
        ((TickSelectionBinding) binding).card3.setStrokeColor(index == 2 ? color : 0);
        ((TickSelectionBinding) binding).tick1.setCheckListener(null);
        ((TickSelectionBinding) binding).tick2.setCheckListener(null);
        ((TickSelectionBinding) binding).tick3.setCheckListener(null);
        ((TickSelectionBinding) binding).tick1.setChecked(index == 0);
        ((TickSelectionBinding) binding).tick2.setChecked(index == 1);
        ((TickSelectionBinding) binding).tick3.setChecked(index == 2);
        ((TickSelectionBinding) binding).tick1.setCheckListener(new RatingCheckListener(this, ratingData, i));
        ((TickSelectionBinding) binding).tick2.setCheckListener(new RatingCheckListener(this, ratingData, 1));
        ((TickSelectionBinding) binding).tick3.setCheckListener(new RatingCheckListener(this, ratingData, 2));
        ((TickSelectionBinding) binding).card1.setOnClickListener(new TabSelectListener(this, ratingData, i));
        ((TickSelectionBinding) binding).card2.setOnClickListener(new TabSelectListener(this, ratingData, 1));
        ((TickSelectionBinding) binding).card3.setOnClickListener(new TabSelectListener(this, ratingData, 2));
        ((TickSelectionBinding) binding).text4.setVisibility(View.VISIBLE);
    }

    /** Shows the level cards of a frequency choice. */
    public void update(RatingData ratingData) {
        // Delegates entirely to bindRatings, so the same three-entry rule holds.
        bindRatings(ratingData);
    }

    /**
     * Fills the picker row from a SelectedItem; NONE hides the row content instead.
     */
    public void bindSelectedItem(SelectedItem selectedItem) {
        bindState(selectedItem);
        if (SelectedItem.NONE != selectedItem) {
            clearViews();
            TextView textPicker = ((PickerItemBinding) binding).textPicker;
            Context context = requireContext();
            Object result = selectedItem.value;
            // A null value clears the text, a Selectable supplies a name that depends on the
            // context, and any other object shows its toString.
            textPicker.setText(result != null ? result instanceof Selectable ? ((Selectable) result).getName(context) : result.toString() : null);
            return;
        }
        hideContent();
    }

    /**
     * Binds the items to one of the two list binders, chosen by primaryIsA, and an empty list to
     * the other. It then sets the gradient, the left marker's icon, and the visibility of both
     * markers.
     */
    public void bindToggles(ToggleData toggleData) {
        bindState(toggleData);
        boolean primaryIsA = toggleData.primaryIsA;
        int iconVisibility = View.INVISIBLE;
        boolean toggleVisible = false;
        boolean showProgress = toggleData.showProgress;
        ResultHolder firstList = toggleData.items;
        // Binding EMPTY to the binder not chosen means both binders get a value on every call,
        // whichever way primaryIsA points.
        ResultHolder res = ResultHolder.EMPTY;
        if (primaryIsA) {
            ((ListItemBinder) firstHolder).bindSectionList(firstList);
            ((ListItemBinder) secondHolder).bindSectionList(res);
        } else {
            ((ListItemBinder) secondHolder).bindSectionList(firstList);
            ((ListItemBinder) firstHolder).bindSectionList(res);
        }
        // When showProgress is set and the gradient is not VISIBLE, it is made INVISIBLE and a
        // task is posted to its message queue to run later. When showProgress is clear and the
        // gradient is VISIBLE, it is hidden. Other combinations leave it unchanged.
        if (showProgress && ((GraphicBinding) binding).gradientView.getVisibility() != View.VISIBLE) {
            ((GraphicBinding) binding).gradientView.setVisibility(View.INVISIBLE);
            ((GraphicBinding) binding).gradientView.post(new TaskRunnable3(16, this));
        } else if (!showProgress && ((GraphicBinding) binding).gradientView.getVisibility() == View.VISIBLE) {
            ((GraphicBinding) binding).gradientView.setVisibility(View.INVISIBLE);
        }
        ((ImageView) ((GraphicBinding) binding).leftMarker).setImageDrawable(DrawableLoader.loadDrawable(primaryIsA ? 2131231507 : 2131231508, requireContext()));
        // When hidden, the left marker uses INVISIBLE rather than GONE, so it keeps its space; its
        // drawable is one of two resources picked by primaryIsA.
        if (toggleData.showIcon) {
            iconVisibility = View.VISIBLE;
        }
        ((GraphicBinding) binding).leftMarker.setVisibility(iconVisibility);
        // The right marker follows showToggle in the same way.
        if (toggleData.showToggle) {
            toggleVisible = true;
        }
        ((GraphicBinding) binding).rightMarker.setVisibility(toggleVisible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Shows exactly one of the two indicators: non-empty text shows filledIndicator, while null or
     * an empty string shows emptyHint. 0 and 4 are View.VISIBLE and View.INVISIBLE, so the hidden
     * indicator keeps its space.
     */
    public void showEmptyHint(String str) {
        if (!TextUtils.isEmpty(str)) {
            ((InputLayoutBinding) binding).filledIndicator.setVisibility(0);
            ((InputLayoutBinding) binding).emptyHint.setVisibility(4);
            return;
        }
        ((InputLayoutBinding) binding).filledIndicator.setVisibility(4);
        ((InputLayoutBinding) binding).emptyHint.setVisibility(0);
    }

    /**
     * Needs secondHolder to be a PaceStartBinding. When its host is not focused, the cursor
     * is moved to the end only if the field lacks focus, and focus is requested through the
     * delegate. Otherwise the field asks for focus directly.
     */
    public void focusInput() {
        final android.widget.EditText input = ((InputLayoutBinding) binding).inputField;
        // The cursor moves to the end only when the field is not yet focused, so in a field that
        // already has focus the cursor stays where it is.
        if (!input.hasFocus()) {
            input.setSelection(input.getText().length());
        }
        input.requestFocus();
    }

    /**
     * Applies one visibility value to the day text, the out-of text, the texts layout, the
     * progress view and the expander; bindProgress then overrides the expander with its own
     * showExpander rule.
     */
    public void setContentVisibility(int i) {
        ((ChallengeViewHolder) binding).textCurrentDay.setVisibility(i);
        ((ChallengeViewHolder) binding).textOutOf.setVisibility(i);
        ((ChallengeViewHolder) binding).textsLayout.setVisibility(i);
        ((ChallengeViewHolder) binding).progressView.setVisibility(i);
        ((ChallengeViewHolder) binding).expander.setVisibility(i);
    }

    /**
     * Content starts invisible until bindProgress gets data other than NONE. A new presenter for
     * the included success rate layout replaces secondHolder.
     */
    public void initView(ChallengeViewHolder challengeViewHolder) {
        // binding must be set first, because setContentVisibility and the cast below both read it.
        binding = challengeViewHolder;
        setContentVisibility(View.INVISIBLE);
        challengeViewHolder.textEmojiLeft.setText(CommonUtils2.processEmojiText(Emoji.CHECK_MARK_BUTTON.toString()));
        challengeViewHolder.textEmojiRight.setText(CommonUtils2.processEmojiText(Emoji.CROSS_MARK.toString()));
        // The star strip gets its own ItemPresenter over the included layout, with a
        // RequestContext tied to this presenter as its delegate.
        RequestContext listener = new RequestContext(14, this);
        ItemPresenter presenter = new ItemPresenter(2, false);
        presenter.delegate = listener;
        secondHolder = presenter;
        OnboardingLayoutBinding onboardingLayoutBinding = ((ChallengeViewHolder) binding).successRateLayout;
        presenter.binding = onboardingLayoutBinding;
        // The stars row and the rate text start INVISIBLE, and the page buttons start GONE, until
        // bindProgress sets them.
        onboardingLayoutBinding.languagePicker.setVisibility(View.INVISIBLE);
        onboardingLayoutBinding.footerText.setVisibility(View.INVISIBLE);
        onboardingLayoutBinding.nextButton.setOnClickListener(new PageClickListener(presenter, 0));
        onboardingLayoutBinding.backButton.setOnClickListener(new PageClickListener(presenter, 1));
        // All three stars show the same emoji; bindProgress changes only their opacity to show the
        // count.
        onboardingLayoutBinding.titleText.setText(CommonUtils2.processEmojiText(Emoji.STAR.toString()));
        onboardingLayoutBinding.subtitleText.setText(CommonUtils2.processEmojiText(Emoji.STAR.toString()));
        onboardingLayoutBinding.bodyText.setText(CommonUtils2.processEmojiText(Emoji.STAR.toString()));
        onboardingLayoutBinding.backButton.setVisibility(View.GONE);
        onboardingLayoutBinding.nextButton.setVisibility(View.GONE);
    }

    /**
     * Makes both the whole row and its button clickable, each with its own PickerClickListener,
     * created with argument 0 and argument 1.
     */
    public void initSimpleView(PickerItemBinding pickerItemBinding) {
        binding = pickerItemBinding;
        pickerItemBinding.rootView.setOnClickListener(new PickerClickListener(this, 0));
        ((PickerItemBinding) binding).buttonPicker.setOnClickListener(new PickerClickListener(this, 1));
    }

    /**
     * Called once after initSimpleView: the row stays invisible, keeping its space, until
     * bindSelectedItem gets a selection.
     */
    public void initialize() {
        getRootView().setVisibility(View.INVISIBLE);
    }

    /** The pair of plan options of the purchase wizard; firstHolder and secondHolder show one each. */
    public void bindPair(ReferencePair referencePair) {
        // Only hands the pair to bindState; this method touches no views.
        bindState(referencePair);
    }

    /** The colour step's selection (its value is the selected colour). */
    public void setModel(ActivityRef selection) {
        bindState(selection);
    }

    /** Shows the colour circles before they are bound again. */
    public void reset() {
        clearViews();
    }

    /** Hides the colour circles when there is nothing valid to show. */
    public void clear() {
        hideContent();
    }

    /**
     * Uses the options of the bound SelectedItem; an empty list only logs a warning. Needs
     * secondHolder to be a PickerNavigator, which is prepared before the dialog is shown.
     */
    public void showPicker() {
        // data must hold a SelectedItem here, otherwise this cast throws ClassCastException.
        if (!((SelectedItem) data).options.isEmpty()) {
            Context context = requireContext();
            List selectables = ((SelectedItem) data).options;
            ResultDispatcher onSelected = new ResultDispatcher(22, this);
            ActivityAction action = new ActivityAction(8, this);
            // The dialog rows are built from the options by a mapping helper; the original options
            // list is also handed to the select listener below.
            ArrayList displayList = AppUtils.mapNonNull(selectables, new HandlerHolder(17, context, selectables));
            InputFieldConfig bannerData = AppUtils.createBaseDialogBuilder(context);
            // The picked row goes to onSelected; the navigator is released when the dialog goes away.
            bannerData.dismissListener = new ActionAdapter(action);
            bannerData.items = displayList;
            bannerData.selectListener = new CompositeTask(15, onSelected, selectables);
            bannerData.cancelListener = null;
            PickerDialog dialog = new PickerDialog(bannerData);
            ((PickerNavigator) secondHolder).prepare();
            dialog.show();
            return;
        }
        // Reached only when the options list is empty; no dialog is shown.
        Logger3.warn("Selected picker object are empty. Should not happen!");
    }
}
