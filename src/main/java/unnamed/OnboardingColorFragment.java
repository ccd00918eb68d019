/*
 * Onboarding screen where the user picks one of four colours. createBinding inflates the layout
 * and fails unless the colour row, its four circles, the emoji view and the title view exist.
 * onViewCreated builds a ChallengePresenter holding one ColorItemHolder per circle, each with a
 * white check icon and ring. On every start, bindColorItems fills those holders from the
 * FeatureFlags colour list and selected colour, showing the ring and check only on the selected
 * circle. onContinueClicked logs the chosen colour name.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.common.Color;
import com.bradevan.view.common.Emoji;

import java.util.ArrayList;
import java.util.Locale;

public class OnboardingColorFragment extends BaseInsetsFragment<OnboardingColorBinding> {

    /**
     * Created in onViewCreated. Its firstHolder list holds the four ColorItemHolders in circle
     * order, which bindColorItems indexes.
     */
    public ChallengePresenter presenter;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_onboarding_content_color, container, false);
        // id names the outer view being looked for, so the final failure message reports the first
        // missing one among layout_colors, text_emoji and text_title.
        int id = R.id.layout_colors;
        View colorsView = ViewFinder.find(view, R.id.layout_colors);
        if (colorsView != null) {
            // A missing circle fails at once, with its ID resolved through colorsView's resources.
            int circleId = R.id.circle_1;
            View circle1 = ViewFinder.find(colorsView, R.id.circle_1);
            if (circle1 == null) {
                MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(colorsView.getResources().getResourceName(circleId)));
                return null;
            }
            // The bind result is not kept; it serves here only to check each circle before the row
            // binding is built.
            ColorCircleBinding.bind(circle1);
            circleId = R.id.circle_2;
            View circle2 = ViewFinder.find(colorsView, R.id.circle_2);
            if (circle2 == null) {
                MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(colorsView.getResources().getResourceName(circleId)));
                return null;
            }
            ColorCircleBinding.bind(circle2);
            circleId = R.id.circle_3;
            View circle3 = ViewFinder.find(colorsView, R.id.circle_3);
            if (circle3 == null) {
                MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(colorsView.getResources().getResourceName(circleId)));
                return null;
            }
            ColorCircleBinding.bind(circle3);
            circleId = R.id.circle_4;
            View circle4 = ViewFinder.find(colorsView, R.id.circle_4);
            if (circle4 == null) {
                MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(colorsView.getResources().getResourceName(circleId)));
                return null;
            }
            ColorCircleBinding.bind(circle4);
            ColorCirclesBinding colorsBinding = new ColorCirclesBinding((LinearLayout) colorsView);
            id = R.id.text_emoji;
            TextView emojiView = (TextView) ViewFinder.find(view, R.id.text_emoji);
            if (emojiView != null) {
                id = R.id.text_title;
                TextView titleView = (TextView) ViewFinder.find(view, R.id.text_title);
                if (titleView != null) {
                    // Rooted at the inflated LinearLayout, with the colour row, emoji view and
                    // title view.
                    return new OnboardingColorBinding((LinearLayout) view, colorsBinding, emojiView, titleView);
                }
            }
        }
        MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final String getScreenName() {
        return "OnboardingContentColor";
    }

    @Override
    public final void onContinueClicked() {
        Color selectedColor = ((FeatureFlags) serviceHandle).selectedColor;
        // A null selection is logged as default; otherwise the enum name is lowercased with
        // Locale.ROOT, so the value does not depend on the device locale.
        String colorName = selectedColor != null ? selectedColor.name().toLowerCase(Locale.ROOT) : "default";
        Bundle bundle = new Bundle();
        bundle.putString("value", colorName);
        AppUtils3.logBundleEvent(bundle, "onboarding_color_continue_finished");
    }

    @Override
    public final void onInsetsChanged(WindowInsets2 event) {
        applyPaddingInsets(event);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Rebinding on each start makes the circles show the current selection.
        bindColorItems();
    }

    public final void bindColorItems() {
        FeatureFlags data = (FeatureFlags) serviceHandle;
        ArrayList colorItems = data.colors;
        Color selectedColor = data.selectedColor;
        // A fresh ref holding the selected colour is given to the presenter on each bind, and
        // isSelected below compares against its value.
        ActivityRef selectionRef = new ActivityRef(18, false);
        selectionRef.value = selectedColor;
        presenter.setModel(selectionRef);
        // Exactly four colours are needed to match the four holders. Any other count records an
        // exception and clears the presenter without binding.
        if (colorItems.size() == 4) {
            presenter.reset();
            for (int i = 0; i < colorItems.size(); i++) {
                Color color = (Color) colorItems.get(i);
                // Holder i belongs to circle i, in the order of CIRCLE_IDS.
                BaseChartPresenter holder = (ColorItemHolder) ((ArrayList) presenter.firstHolder).get(i);
                // With no selected colour, equals(null) is false, so no circle is marked.
                boolean isSelected = color.equals((Color) selectionRef.value);
                TaggedDelegate item = new TaggedDelegate(15, (byte) 0);
                item.target = color;
                holder.setData(item);
                // The background is replaced on every bind, so a circle never keeps an earlier
                // colour's gradient.
                View circleView = ((ColorCircleBinding) holder.binding).circleView;
                // Top-to-bottom gradient from the colour's start shade to its end shade, drawn as
                // an oval.
                GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{color.getGradientStartColor(0, holder.getContext()), color.getGradientEndColor(0, holder.getContext())});
                drawable.setShape(GradientDrawable.OVAL);
                circleView.setBackground(drawable);
                ((ColorCircleBinding) holder.binding).clickTarget.setOnClickListener(new ClickHandler(12, holder, item));
                ((ColorCircleBinding) holder.binding).checkIcon.setVisibility(isSelected ? View.VISIBLE : View.GONE);
                ((ColorCircleBinding) holder.binding).selectionRing.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            }
        } else {
            AppUtils3.recordException(new RuntimeException("Wrong number of colors. Should not happen!"));
            presenter.clear();
        }
    }


    @Override
    public final void onViewCreated(View view) {
        String what_color = getString(R.string.what_color_motivates_you_most);
        // The non-breaking space keeps the palette emoji on the same line as the title's last
        // word.
        binding.titleView.setText(CommonUtils2.processEmojiText(what_color + "\u00a0" + Emoji.ARTIST_PALETTE));
        ChallengePresenter colorPresenter = new ChallengePresenter(2, false);
        colorPresenter.fragment = this;
        presenter = colorPresenter;
        ColorCirclesBinding colorsBinding = binding.colorsHolder;
        colorPresenter.binding = colorsBinding;
        colorPresenter.firstHolder = new ArrayList<>();
        // Exactly four holders, one per entry of CIRCLE_IDS; bindColorItems relies on this count.
        for (int i = 0; i < 4; i++) {
            ColorItemHolder holder = new ColorItemHolder(2, false);
            holder.presenter = colorPresenter;
            ColorCircleBinding circleBinding = ColorCircleBinding.bind(colorsBinding.layout.findViewById(ChallengePresenter.CIRCLE_IDS[i]));
            holder.binding = circleBinding;
            // The check icon is tinted white, and the ring below is an oval with only a white
            // stroke of stroke_width_double set.
            circleBinding.checkIcon.setImageDrawable(DimensionUtils.getTintedDrawable(2131231200, R.color.white, holder.getContext()));
            View selectionRing = circleBinding.selectionRing;
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setStroke(DimensionUtils.getDimensionPixelSize(R.dimen.stroke_width_double, holder.getContext()),
                    holder.getContext().getColor(R.color.white));
            selectionRing.setBackground(drawable);
            ((ArrayList) colorPresenter.firstHolder).add(holder);
        }
        binding.hintView.setText(CommonUtils2.processEmojiText(Emoji.INDEX_POINTING_UP.toString()));
    }
}
