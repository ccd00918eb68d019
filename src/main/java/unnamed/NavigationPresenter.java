package unnamed;

import android.view.View;

/** The navigation bar of the weight-plan wizard; its actions go to payload (a PayloadProvider). */
public final class NavigationPresenter extends BaseChartPresenter {
    /** A click on a navigation button: 0 back, 1 continue, 2 continue with the premium tag. */
    public static final class ClickListener implements View.OnClickListener {
        public final NavigationPresenter navigation;
        public final int action;

        public ClickListener(NavigationPresenter navigation, int action) {
            this.navigation = navigation;
            this.action = action;
        }

        @Override
        public final void onClick(View view) {
            ((PayloadProvider) navigation.payload).onAction(action);
        }
    }

    public Object payload;
    public Object state;

    public NavigationPresenter(int type, boolean flag) {
        super(type, flag);
    }

    public final void setState(ButtonState state) {
        this.state = state;
    }
}
