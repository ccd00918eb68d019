/*
 * Holds the views of the main screen's layout, and getRoot returns root. The nested bindings
 * appBanner, bottomBar and topBar are stored as given. tabBar wraps the same ViewPager2 as
 * viewPager, so a page chosen through either field is the one on screen.
 */
package unnamed;

import com.bradevan.view.custom.NoTouchRecyclerView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of activity_main: the tab pages, the top and bottom bars, the app banner, the banner
 * container and the toast list. tabBar switches the pages without animation.
 */
public final class MainBinding implements ViewBinding {

    /** Selects a tab's page. */
    public static final class Tabs {
        public final ViewPager2 pager;

        public Tabs(ViewPager2 pager) {
            this.pager = pager;
        }

        /**
         * smoothScroll is passed straight to setCurrentItem, so false jumps to the page at once.
         */
        public void select(int position, boolean smoothScroll) {
            pager.setCurrentItem(position, smoothScroll);
        }
    }

    public final RelativeLayout root;
    public final OverlayCardBinding appBanner;
    public final FrameLayout bannerContainer;
    public final BottomBarBinding bottomBar;
    public final NoTouchRecyclerView toastContainer;
    public final TopBarBinding topBar;
    public final ViewPager2 viewPager;
    public final Tabs tabBar;

    public MainBinding(RelativeLayout root, OverlayCardBinding appBanner, FrameLayout bannerContainer,
                       BottomBarBinding bottomBar, NoTouchRecyclerView toastContainer, TopBarBinding topBar,
                       ViewPager2 viewPager) {
        this.root = root;
        this.appBanner = appBanner;
        this.bannerContainer = bannerContainer;
        this.bottomBar = bottomBar;
        this.toastContainer = toastContainer;
        this.topBar = topBar;
        this.viewPager = viewPager;
        // Built here from the constructor's pager and not passed in, so tabBar and viewPager
        // cannot refer to different pagers.
        this.tabBar = new Tabs(viewPager);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
