/*
 * Groups the views of a pace setting screen: a root layout, two rectangle buttons, a header view
 * and nested bindings for the content and the footer. The constructor also gathers the text views
 * the screen fills into one PaceTexts object. It takes the title from the header view's binding
 * and the three slider texts from the content binding, so callers reach them without going through
 * the nested bindings.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.RectangleButton;

public final class HeaderLayoutBinding2 implements ViewBinding {
    public final RectangleButton primaryButton;
    public final RectangleButton secondaryButton;
    public final RelativeLayout rootLayout;
    public final HeaderView headerView;
    public final OverlayBinding footerBinding;
    public final PaceSettingBinding contentBinding;
    /** The texts the pace screen's results fill: its title, the slider's end labels and the recommended mark. */
    public final PaceTexts header;

    /** The title of the header, the from and to labels of the pace slider, and the recommended indicator. */
    public static final class PaceTexts {
        public final TextView title;
        public final TextView startLabel;
        public final TextView endLabel;
        public final TextView indicator;

        public PaceTexts(TextView title, TextView startLabel, TextView endLabel, TextView indicator) {
            this.title = title;
            this.startLabel = startLabel;
            this.endLabel = endLabel;
            this.indicator = indicator;
        }
    }

    public HeaderLayoutBinding2(RelativeLayout rootLayout, RectangleButton primaryButton, RectangleButton secondaryButton,
                                PaceSettingBinding contentBinding, HeaderView headerView, OverlayBinding footerBinding) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.headerView = headerView;
        this.contentBinding = contentBinding;
        this.footerBinding = footerBinding;
        // headerView and contentBinding must be non-null here, because their child views are read
        // during construction; a null one throws before the binding exists.
        this.header = new PaceTexts(headerView.binding.title, contentBinding.paceFromText, contentBinding.paceToText,
                contentBinding.recommendedText);
    }

    @Override
    public final View getRoot() {
        // Returns the relative layout passed in, which is the top of the view hierarchy this
        // binding wraps.
        return rootLayout;
    }
}
