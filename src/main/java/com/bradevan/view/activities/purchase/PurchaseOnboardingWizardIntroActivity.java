/*
 * Shows one screen of the purchase onboarding wizard, with content that depends on the current
 * `step` number. `createViewBinding` inflates the layout and checks for every required child view.
 * `onCreate` then fills the picture, title and subtitle for either the reminder step (step 2) or
 * the intro step (any other value), wires the two buttons and logs that the step was shown. The
 * step arrives under the "STEP" key, is written back under that key on save and read again in
 * `restoreState`, defaulting to 1. Shown and back events are both logged with the step under
 * "name", so they can be matched per step.
 */
package com.bradevan.view.activities.purchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.common.Color;
import com.bradevan.view.common.MeasureUnit;
import com.bradevan.view.custom.CircleButton;
import com.bradevan.view.custom.RectangleButton;
import com.bradevan.view.insets.InsetAwareRelativeLayout;
import com.bradevan.view.insets.InsetType;

import java.time.LocalDate;
import java.util.EnumSet;

import unnamed.ButtonsLayoutBinding;
import unnamed.ComponentHost;
import unnamed.DateTimeFormatUtils;
import unnamed.ErrorUtils;
import unnamed.EventLogger;
import unnamed.InsetsPadding;
import unnamed.Modules;
import unnamed.MultiRoleSingleton;
import unnamed.NoPaymentDueBinding;
import unnamed.OnboardingStepClickListener;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.SettingsProvider;
import unnamed.UnitProvider2;
import unnamed.ViewBinding;
import unnamed.ViewFinder;

/**
 * Host activity for the wizard screen. `step` selects which content `onCreate` shows, and
 * `resultLauncher` holds the registration made in `onCreate`.
 */
public class PurchaseOnboardingWizardIntroActivity extends ComponentHost {

    public static final int DEFAULT_STEP = 0;
    public ResultLauncher resultLauncher;
    public int step = 1;

    @Override
    public final ViewBinding createViewBinding() {
        // Inflated without a parent or attaching. The root is later cast to `RelativeLayout` for
        // the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_purchase_onboarding_wizard_intro, null, false);
        // `id` always holds the ID of the view being looked up. If a lookup returns null, the
        // nesting falls through to the failure call, which then names exactly that missing view.
        int id = R.id.button;
        RectangleButton button = (RectangleButton) ViewFinder.findChildViewById(view, R.id.button);
        if (button != null) {
            id = R.id.button_back;
            CircleButton buttonBack = (CircleButton) ViewFinder.findChildViewById(view, R.id.button_back);
            if (buttonBack != null) {
                id = R.id.layout_no_payment_due;
                View layoutNoPaymentDue = ViewFinder.findChildViewById(view, R.id.layout_no_payment_due);
                if (layoutNoPaymentDue != null) {
                    // The no-payment-due layout is only bound here to check its own children; its
                    // binding is not kept.
                    NoPaymentDueBinding.bind(layoutNoPaymentDue);
                    id = R.id.layout_picture_bottom;
                    FrameLayout layoutPictureBottom = (FrameLayout) ViewFinder.findChildViewById(view, R.id.layout_picture_bottom);
                    if (layoutPictureBottom != null) {
                        id = R.id.layout_picture_top;
                        FrameLayout layoutPictureTop = (FrameLayout) ViewFinder.findChildViewById(view, R.id.layout_picture_top);
                        if (layoutPictureTop != null) {
                            id = R.id.layout_top_controls;
                            // The top-controls layout must exist, but it is not passed into the
                            // binding.
                            if ((InsetAwareRelativeLayout) ViewFinder.findChildViewById(view, R.id.layout_top_controls) != null) {
                                id = R.id.picture_bottom;
                                ImageView pictureBottom = (ImageView) ViewFinder.findChildViewById(view, R.id.picture_bottom);
                                if (pictureBottom != null) {
                                    id = R.id.picture_top;
                                    ImageView pictureTop = (ImageView) ViewFinder.findChildViewById(view, R.id.picture_top);
                                    if (pictureTop != null) {
                                        id = R.id.text_subtitle;
                                        TextView textSubtitle = (TextView) ViewFinder.findChildViewById(view, R.id.text_subtitle);
                                        if (textSubtitle != null) {
                                            id = R.id.text_title;
                                            TextView textTitle = (TextView) ViewFinder.findChildViewById(view, R.id.text_title);
                                            if (textTitle != null) {
                                                return new ButtonsLayoutBinding((RelativeLayout) view, button, buttonBack,
                                                        layoutPictureBottom, layoutPictureTop, pictureBottom, pictureTop,
                                                        textSubtitle, textTitle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The message uses the resource name of the
        // last `id` set, for example the subtitle's name if every view before the subtitle was
        // found.
        ErrorUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Result registration happens in `onCreate` before any step content is set, and the
        // launcher is kept in the field for later use.
        MultiRoleSingleton handler = new MultiRoleSingleton(5);
        resultLauncher = (ResultLauncher) registerForResult(new ResultContract(0, this), handler);
        // Step 2 shows the reminder picture in the top frame. The title gets a plural for 2 days,
        // and the subtitle gets today's date plus five days in long format.
        if (2 == this.step) {
            ((ButtonsLayoutBinding) viewBinding).pictureTop.setImageResource(R.drawable.img_purchase_wizard_reminder);
            ((ButtonsLayoutBinding) viewBinding).layoutPictureTop.setVisibility(View.VISIBLE);
            ((ButtonsLayoutBinding) viewBinding).textTitle.setText(getString(R.string.we_will_remind_you_x_before_your_trial_ends, getResources().getQuantityString(R.plurals.x_days, 2, 2)));
            ((ButtonsLayoutBinding) viewBinding).textSubtitle.setText(getString(R.string.you_will_get_push_notification_on_x, DateTimeFormatUtils.formatLongDate(LocalDate.now().plusDays(5L))));
        } else {
            // Every other step value, including the default 1, shows the intro picture in the
            // bottom frame.
            ImageView picture = ((ButtonsLayoutBinding) viewBinding).pictureBottom;
            // The picture follows the user's weight unit: KILOGRAM gets the first drawable, and
            // every other unit gets the lbs picture.
            MeasureUnit u = ((SettingsProvider) (UnitProvider2) Modules.get(UnitProvider2.class)).getWeightUnit();
            picture.setImageResource(MeasureUnit.KILOGRAM.equals(u) ? 2131231505 : R.drawable.pic_purchase_wizard_intro_lbs);
            ((ButtonsLayoutBinding) viewBinding).layoutPictureBottom.setVisibility(View.VISIBLE);
            TextView title = ((ButtonsLayoutBinding) viewBinding).textTitle;
            // Spaces become no-break spaces, so the joined app name and "premium" label are never
            // wrapped across lines.
            String premium = (getString(R.string.app_name_better_weight) + " " + getString(R.string.premium)).replace(' ', '\u00a0');
            String text = getString(R.string.you_can_try_x_for_free, premium);
            CharSequence styledText = text;
            // The name is searched for inside the formatted title. If a translation does not
            // contain it, `i` is -1 and the title stays unstyled.
            final int i = text.indexOf(premium);
            if (i >= 0) {
                SpannableString spannable = new SpannableString(styledText);
                // The span covers only the name, in the current theme colour. For example, a
                // 15-character name found at index 12 colours characters 12 to 26 (end 27,
                // exclusive).
                spannable.setSpan(new ForegroundColorSpan(getColor(Color.getCurrent().colorRes)), i, i + premium.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText = spannable;
            }
            title.setText(styledText);
            ((ButtonsLayoutBinding) viewBinding).textSubtitle.setText(R.string.start_with_the_best_tools_for_your_wellbeing);
        }

        ((ButtonsLayoutBinding) viewBinding).rectangleButton.setOnClickListener(new OnboardingStepClickListener(this, 0));
        ((ButtonsLayoutBinding) viewBinding).circleButton.setOnClickListener(new OnboardingStepClickListener(this, 1));
        // The main button's bottom margin is adjusted from window insets so it is not covered by
        // system bars.
        RectangleButton rectangleButton = ((ButtonsLayoutBinding) viewBinding).rectangleButton;
        addInsetsListener(new InsetsPadding(rectangleButton, EnumSet.of(InsetType.BOTTOM_MARGIN)));

        Bundle bundle = new Bundle();
        // The step is logged as a string under "name", the same key `navigateBack` uses.
        bundle.putString("name", String.valueOf(this.step));
        EventLogger.logEvent(bundle, "onboarding_wizard_step_shown");
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Same key as createIntent and restoreState. Renaming it in one place only would drop the
        // step after recreation.
        bundle.putInt("STEP", this.step);
    }

    @Override
    public final void navigateBack() {
        // The back event is logged before `super.navigateBack()` so it is recorded while the step
        // is still this screen's.
        Bundle bundle = new Bundle();
        bundle.putString("name", String.valueOf(this.step));
        EventLogger.logEvent(bundle, "onboarding_wizard_step_back");
        super.navigateBack();
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // Falls back to 1 (the intro content) when no step was saved.
        this.step = savedInstanceState.getInt("STEP", 1);
    }

    @Override
    public final String getScreenName() {
        return "PurchaseOnboardingWizardIntroActivity";
    }
    /**
     * The integer comes first and becomes the "STEP" extra. A value of 2 selects the reminder
     * content; any other value selects the intro.
     */
    public static Intent createIntent(int i, Context context) {
        Intent intent = new Intent(context, PurchaseOnboardingWizardIntroActivity.class);
        intent.putExtra("STEP", i);
        return intent;
    }
}
