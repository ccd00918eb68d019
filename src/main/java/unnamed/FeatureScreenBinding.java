/*
 * View binding for a feature screen. bind looks up four required child layouts of a LinearLayout
 * root, cards, features, header and terms, and wraps each in its own binding. The header is bound
 * inline here, down to its picture group and sale layout. Lookups run in a fixed order, and the
 * first missing view ends the bind with a failure naming that view's resource.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.R;

public final class FeatureScreenBinding implements ViewBinding {
    public final CardsBinding cardsBinding;
    public final ContainerTitleBinding featuresBinding;
    public final HeaderBinding headerBinding;
    public final LinearLayout rootView;
    public final ActionRowBinding termsBinding;

    /**
     * Stores the views exactly as given; bind is the path that checks that each one exists.
     */
    public FeatureScreenBinding(LinearLayout linearLayout, CardsBinding cardsBinding, ContainerTitleBinding featuresBinding, HeaderBinding headerBinding, ActionRowBinding actionRowBinding) {
        this.rootView = linearLayout;
        this.cardsBinding = cardsBinding;
        this.featuresBinding = featuresBinding;
        this.headerBinding = headerBinding;
        this.termsBinding = actionRowBinding;
    }

    /**
     * Returns a binding only when every view is found. Otherwise it passes a "Missing required
     * view with ID:" message with the resource name to Failures.fail and returns null.
     */
    public static FeatureScreenBinding bind(View view) {
        // missingId follows the top-level view being looked up, so the single failure at the end
        // names the absent one. For example, if layout_features is missing, missingId holds
        // layout_features when control falls out of the nested ifs.
        int missingId = R.id.layout_cards;
        View cardsView = ViewFinder.findRequiredView(view, R.id.layout_cards);
        if (cardsView != null) {
            CardsBinding cards = CardsBinding.bind(cardsView);
            missingId = R.id.layout_features;
            View featuresView = ViewFinder.findRequiredView(view, R.id.layout_features);
            if (featuresView != null) {
                ContainerTitleBinding features = ContainerTitleBinding.bind(featuresView);
                missingId = R.id.layout_header;
                View headerView = ViewFinder.findRequiredView(view, R.id.layout_header);
                if (headerView != null) {
                    // Views under the header report their own failures, because the shared failure
                    // at the end names only top-level IDs. headerChildId tracks IDs under the
                    // header, and pictureChildId tracks IDs under the picture layout.
                    int headerChildId = R.id.layout_header_picture;
                    View pictureLayout = ViewFinder.findRequiredView(headerView, R.id.layout_header_picture);
                    if (pictureLayout == null) {
                        Failures.fail("Missing required view with ID: ".concat(headerView.getResources().getResourceName(headerChildId)));
                        return null;
                    }
                    int pictureChildId = R.id.picture;
                    // The picture and both masks are looked up from pictureLayout, not from the
                    // header, so they must sit inside that layout.
                    ImageView picture = (ImageView) ViewFinder.findRequiredView(pictureLayout, R.id.picture);
                    if (picture == null) {
                        Failures.fail("Missing required view with ID: ".concat(pictureLayout.getResources().getResourceName(pictureChildId)));
                        return null;
                    }
                    pictureChildId = R.id.picture_mask_1;
                    ImageView pictureMask1 = (ImageView) ViewFinder.findRequiredView(pictureLayout, R.id.picture_mask_1);
                    if (pictureMask1 == null) {
                        Failures.fail("Missing required view with ID: ".concat(pictureLayout.getResources().getResourceName(pictureChildId)));
                        return null;
                    }
                    pictureChildId = R.id.picture_mask_2;
                    ImageView pictureMask2 = (ImageView) ViewFinder.findRequiredView(pictureLayout, R.id.picture_mask_2);
                    if (pictureMask2 == null) {
                        Failures.fail("Missing required view with ID: ".concat(pictureLayout.getResources().getResourceName(pictureChildId)));
                        return null;
                    }
                    // The picture layout is cast to RelativeLayout; any other layout type throws
                    // ClassCastException.
                    HeaderPictureBinding headerPictureBinding = new HeaderPictureBinding((RelativeLayout) pictureLayout, picture, pictureMask1, pictureMask2);
                    headerChildId = R.id.layout_header_sale;
                    View saleLayout = ViewFinder.findRequiredView(headerView, R.id.layout_header_sale);
                    if (saleLayout == null) {
                        Failures.fail("Missing required view with ID: ".concat(headerView.getResources().getResourceName(headerChildId)));
                        return null;
                    }
                    // The sale layout is also cast to RelativeLayout and is wrapped with the
                    // constant 1, without looking up its children.
                    HeaderSaleBinding headerSaleBinding = new HeaderSaleBinding((RelativeLayout) saleLayout, 1);
                    headerChildId = R.id.text_countdown;
                    // The countdown, description and title text views are looked up from
                    // headerView, not from the picture or sale layouts.
                    TextView countdownText = (TextView) ViewFinder.findRequiredView(headerView, R.id.text_countdown);
                    if (countdownText == null) {
                        Failures.fail("Missing required view with ID: ".concat(headerView.getResources().getResourceName(headerChildId)));
                        return null;
                    }
                    headerChildId = R.id.text_description;
                    TextView descriptionText = (TextView) ViewFinder.findRequiredView(headerView, R.id.text_description);
                    if (descriptionText == null) {
                        Failures.fail("Missing required view with ID: ".concat(headerView.getResources().getResourceName(headerChildId)));
                        return null;
                    }
                    headerChildId = R.id.text_title;
                    TextView titleText = (TextView) ViewFinder.findRequiredView(headerView, R.id.text_title);
                    if (titleText == null) {
                        Failures.fail("Missing required view with ID: ".concat(headerView.getResources().getResourceName(headerChildId)));
                        return null;
                    }
                    // The header's own root must be a LinearLayout.
                    HeaderBinding headerBinding = new HeaderBinding((LinearLayout) headerView, headerPictureBinding, headerSaleBinding, countdownText, descriptionText, titleText);
                    // Terms is looked up only after the whole header has bound, so a broken header
                    // is reported even if terms is also missing.
                    missingId = R.id.layout_terms;
                    View termsView = ViewFinder.findRequiredView(view, R.id.layout_terms);
                    if (termsView != null) {
                        return new FeatureScreenBinding((LinearLayout) view, cards, features, headerBinding, ActionRowBinding.bind(termsView));
                    }
                }
            }
        }
        // Reached only when one of the four top-level lookups returned null; missingId then holds
        // that view's ID.
        Failures.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final View getRoot() {
        // The root is the LinearLayout that bind was given.
        return this.rootView;
    }
}
