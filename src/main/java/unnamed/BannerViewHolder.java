/*
 * Binds one list row, either an action item or a header item, into the binding held by the base
 * holder. bindAction hides the EMPTY placeholder while keeping its space; otherwise it fills title
 * and description and switches the row between a clickable style with arrow and ripple background
 * and a plain one. bindHeader fills the header's title and description.
 */
package unnamed;

import com.bradevan.R;

public final class BannerViewHolder extends BoundItemHolder {

    public Object payload;

    public BannerViewHolder(Object payload) {

        // Always builds the base holder with kind 2 and false; the other constructor lets callers
        // choose both.
        super(2, false);

        this.payload = payload;
    }


    public void bindAction(ActionItem action) {
        // bind runs first; the clickable check further down reads the holder's item field, not the
        // action parameter.
        bind(action);

        // EMPTY is compared by identity; visibility 4 (INVISIBLE) keeps the row's space, unlike 8
        // (GONE).
        if (ActionItem.EMPTY == action) {
            ((ActionItemBinding) ((ViewBinding) (this.binding)) ).rootView.setVisibility(4);

        } else {

            ((ActionItemBinding) ((ViewBinding) (this.binding)) ).rootView.setVisibility(0);
            ((ActionItemBinding) ((ViewBinding) this.binding)).titleText.setVisibility(0);
            ((ActionItemBinding) ((ViewBinding) this.binding)).titleText.setText(action.title);
            ((ActionItemBinding) ((ViewBinding) (this.binding)) ).descriptionText.setVisibility(0);
            ( (ActionItemBinding) ((ViewBinding) (this.binding)) ).descriptionText.setText(action.description);
            // Both branches set listener, arrow, clickability and background, so a reused holder
            // does not keep the previous row's click behavior.
            if ( ((ActionItem) item).clickable) {


                ( (ActionItemBinding) ((ViewBinding) this.binding)).rootView.setOnClickListener(new ActionClickListener(this, 1));
                ( (ActionItemBinding) ((ViewBinding) this.binding)).arrowIcon.setVisibility(0);

                ( (ActionItemBinding) ((ViewBinding) this.binding)).rootView.setClickable(true);
                ( (ActionItemBinding) ((ViewBinding) this.binding)).rootView.setBackground(DrawableLoader.load(R.drawable.background_foreground_element_with_stroke_and_ripple_small_corners, requireContext()));

            } else {

                ( (ActionItemBinding) ((ViewBinding) this.binding)).arrowIcon.setVisibility(8);
                ( (ActionItemBinding) ((ViewBinding) this.binding)).rootView.setOnClickListener(null);
                ( (ActionItemBinding) ((ViewBinding) this.binding)).rootView.setClickable(false);
                ( (ActionItemBinding) ((ViewBinding) this.binding)).rootView.setBackground(null);
            }
        }

    }


    public void bindHeader(TitleItem header) {
        bind(header);
        (( (HeaderItemBinding) ((ViewBinding) (this.binding))  ).titleText).setVisibility(0);
        (( (HeaderItemBinding) ((ViewBinding) (this.binding))  ).titleText).setText(header.title);
        (( (HeaderItemBinding) ((ViewBinding) (this.binding)) ).descriptionText).setVisibility(0);
        (( (HeaderItemBinding) ((ViewBinding) (this.binding)) ).descriptionText).setText(header.description);


    }

    /**
     * payload stays null with this constructor.
     */
    public BannerViewHolder(int kind, boolean flag) {
        super(kind, flag);
    }

}
