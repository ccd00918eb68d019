package unnamed;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.AbstractList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A menu (appcompat's MenuBuilder) that also keeps the popups showing it and tells them when it
 * closes. {@link #items} is a live view of the menu's items.
 */
public class MenuItemData extends MenuBuilder {
    public final List<MenuItem> items = new AbstractList<MenuItem>() {
        @Override
        public MenuItem get(int index) {
            return getItem(index);
        }

        @Override
        public int size() {
            return MenuItemData.this.size();
        }
    };
    public CharSequence headerTitle;
    private final CopyOnWriteArrayList<WeakReference<Object>> popups = new CopyOnWriteArrayList<>();

    public MenuItemData(Context context) {
        super(context);
    }

    @Override
    protected MenuBuilder setHeaderTitleInt(CharSequence title) {
        this.headerTitle = title;
        return super.setHeaderTitleInt(title);
    }

    @Override
    protected MenuBuilder setHeaderTitleInt(int titleRes) {
        super.setHeaderTitleInt(titleRes);
        this.headerTitle = getHeaderTitle();
        return this;
    }

    @Override
    public MenuItemData getRootMenu() {
        return this;
    }

    public void addMenuPresenter(Object popup, Context context) {
        this.popups.add(new WeakReference<>(popup));
    }

    public void removeMenuPresenter(Object popup) {
        for (WeakReference<Object> ref : this.popups) {
            Object item = ref.get();
            if (item == null || item == popup) {
                this.popups.remove(ref);
            }
        }
    }

    /** Collapsing closes the menu: each popup showing it is told, then the menu closes. */
    public void setExpanded(boolean closeAllMenus) {
        for (WeakReference<Object> ref : this.popups) {
            Object popup = ref.get();
            if (popup == null) {
                this.popups.remove(ref);
            } else {
                closeIn(popup, closeAllMenus);
            }
        }
        close(closeAllMenus);
    }

    /** Tells a popup showing this menu that the menu closes (its onCloseMenu(menu, all)). */
    private void closeIn(Object popup, boolean closeAllMenus) {
        try {
            findCloseMethod(popup.getClass()).invoke(popup, this, closeAllMenus);
        } catch (NoSuchMethodException e) {
            // a popup that is not told of closing
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Finds a public onCloseMenu(menu, boolean) whose first parameter accepts this menu. */
    private static Method findCloseMethod(Class<?> type) throws NoSuchMethodException {
        for (Method m : type.getMethods()) {
            Class<?>[] p = m.getParameterTypes();
            if (m.getName().equals("onCloseMenu") && p.length == 2
                    && p[0].isAssignableFrom(MenuItemData.class) && p[1] == boolean.class) {
                return m;
            }
        }
        throw new NoSuchMethodException("onCloseMenu");
    }
}
