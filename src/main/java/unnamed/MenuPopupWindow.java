/*
 * Popup window whose drop-down list forwards item selection and hover to an optional listener.
 * createPopupMenu builds a MenuDropDownListView and registers this window as its hover listener.
 * Each callback then passes through to menuListener when one is set. A static block looks up
 * PopupWindow's hidden setTouchModal method by reflection.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public final class MenuPopupWindow extends BasePopupWindow implements HoverListener {

    /**
     * May be null; both forwarding methods check it, and events that arrive while it is null are
     * dropped.
     */
    public LegacyDispatcher menuListener;
    /**
     * Null on API 29 and above, and also when the lookup throws NoSuchMethodException, so anything
     * invoking it has to check for null first.
     */
    public static final Method setTouchModalMethod;

    static {
        Method declaredMethod = null;
        try {
            // The reflective lookup is attempted only up to API level 28.
            if (Build.VERSION.SDK_INT <= 28) {
                declaredMethod =
                        PopupWindow.class.getDeclaredMethod(
                                "setTouchModal",
                                Boolean.TYPE
                        );
            }
        } catch (NoSuchMethodException unused) {
        }

        setTouchModalMethod = declaredMethod;
    }

    public MenuPopupWindow(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }

    @Override
    public final void onItemSelected(
            MenuItemData menuItemData,
            MenuItem menuItem
    ) {
        LegacyDispatcher legacyDispatcher = this.menuListener;
        if (legacyDispatcher != null) {
            legacyDispatcher.onItemSelected(menuItemData, menuItem);
        }
    }

    @Override
    public final void onItemHover(
            MenuItemData menuItemData,
            MenuItemModel menuItemModel
    ) {
        LegacyDispatcher legacyDispatcher = this.menuListener;
        if (legacyDispatcher != null) {
            legacyDispatcher.onItemHover(menuItemData, menuItemModel);
        }
    }

    @Override
    public final DropDownListView createPopupMenu(
            Context context,
            boolean z
    ) {
        MenuDropDownListView menuDropDownListView =
                new MenuDropDownListView(
                        context,
                        z
                );
        // This registration routes the list's hover events back into onItemHover.
        menuDropDownListView.setHoverListener(this);
        return menuDropDownListView;
    }
}
