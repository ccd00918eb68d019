package unnamed;

import android.view.View;

/** The chart part of a BMI overview card: the view it draws in. */
public final class OverviewAdapter {
    public View contentView;

    public final void attachTo(View contentView) {
        this.contentView = contentView;
        contentView.setVisibility(View.INVISIBLE);
    }
}
