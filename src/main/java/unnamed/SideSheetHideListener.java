/*
 * View command that moves the stored SideSheetBehavior to the given state and returns true; the
 * sheet is held as Object and cast only inside perform.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetHideListener implements ViewCommand {
    public final Object sheet;
    public final int action;

    public SideSheetHideListener(int i, Object obj) {
        this.sheet = obj;
        this.action = i;
    }

    @Override
    public boolean perform(View view) {
        ((SideSheetBehavior) this.sheet).setState(this.action);
        return true;
    }
}
