/*
 * Runnable that switches the main screen to one tab, in one of two ways chosen by kind. Kind 0
 * updates the tab bar and top bar directly; any other kind delegates to the activity's tab
 * controller.
 */
package unnamed;

import com.bradevan.view.activities.MainActivity;
import com.bradevan.view.entities.MainTab;

public final class TabSelectRunnable implements Runnable {
   public final int kind;
   public final MainActivity activity;
   public final MainTab tab;

   public TabSelectRunnable(MainActivity activity, MainTab tab, int kind) {
      this.kind = kind;
      this.activity = activity;
      this.tab = tab;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Boolean noState = null;
      MainTab tab = this.tab;
      MainActivity activity = this.activity;
      switch(kind) {
         case 0: {
            int defaultValue = MainActivity.DEFAULT_VALUE;
            ((MainBinding) activity.binding).tabBar.select(tab.position, false);
            TopBarController topBarController = activity.topBarController;
            // currentTab is set before update and refresh run, so both see the new tab.
            topBarController.currentTab = tab;
            ToolbarFragment toolbarFragment = (ToolbarFragment) activity.findCurrentFragment(ToolbarFragment.class);
            // When no ToolbarFragment is found, null is passed instead of a top-bar preference.
            topBarController.update(tab, toolbarFragment != null ? toolbarFragment.shouldShowTopBar() : noState, true);
            topBarController.refresh();
            return;
         }
         default: {
            int defaultValue = MainActivity.DEFAULT_VALUE;
            activity.tabController.selectTab(tab, null);
            return;
         }
      }
   }
}
