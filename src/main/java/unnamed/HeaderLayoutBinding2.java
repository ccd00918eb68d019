package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.RectangleButton;

public final class HeaderLayoutBinding2 implements ViewBinding {
    public final RectangleButton primaryButton;
    public final RectangleButton secondaryButton;
    public final RelativeLayout rootLayout;
    public final HeaderView headerView;
    public final OverlayBinding footerBinding;
    public final PaceSettingBinding contentBinding;

    public HeaderLayoutBinding2(RelativeLayout rootLayout, RectangleButton primaryButton, RectangleButton secondaryButton,
                                PaceSettingBinding contentBinding, HeaderView headerView, OverlayBinding footerBinding) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.headerView = headerView;
        this.contentBinding = contentBinding;
        this.footerBinding = footerBinding;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
