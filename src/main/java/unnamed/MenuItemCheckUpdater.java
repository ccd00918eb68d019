/*
 * Runnable that sets a menu item's switch to a given state and then attaches a listener wrapping
 * the given BooleanChangeListener.
 */
package unnamed;

import com.bradevan.view.custom.MenuItemView;

public final class MenuItemCheckUpdater implements Runnable {
    public final MenuItemView item;
    public final boolean checked;
    public final BooleanChangeListener listener;

    public MenuItemCheckUpdater(MenuItemView item, boolean checked, BooleanChangeListener listener) {
        this.item = item;
        this.checked = checked;
        this.listener = listener;
    }

    @Override
    public final void run() {
        int defaultValue = MenuItemView.defaultValue;
        MenuItemView view = item;

        // The state is set before the new listener is attached, so this programmatic change is not
        // reported to it; swapping the two lines would report it.
        view.binding.switchButton.setChecked(checked);
        view.binding.switchButton.setOnCheckedChangeListener(new CheckedChangeAdapter(4, listener));
    }
}
