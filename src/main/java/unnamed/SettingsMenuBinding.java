package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.MenuItemView;

public final class SettingsMenuBinding implements RootViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final HeaderView header;

    @NonNull
    public final MenuItemView menuItem1;

    @NonNull
    public final MenuItemView menuItem10;

    @NonNull
    public final MenuItemView menuItem11;

    @NonNull
    public final MenuItemView menuItem12;

    @NonNull
    public final MenuItemView menuItem2;

    @NonNull
    public final MenuItemView menuItem3;

    @NonNull
    public final MenuItemView menuItem4;

    @NonNull
    public final MenuItemView menuItem5;

    @NonNull
    public final MenuItemView menuItem6;

    @NonNull
    public final MenuItemView menuItem7;

    @NonNull
    public final MenuItemView menuItem8;

    @NonNull
    public final MenuItemView menuItem9;

    public SettingsMenuBinding(@NonNull LinearLayout rootView, @NonNull HeaderView header,
            @NonNull MenuItemView menuItem1, @NonNull MenuItemView menuItem2,
            @NonNull MenuItemView menuItem3, @NonNull MenuItemView menuItem4,
            @NonNull MenuItemView menuItem5, @NonNull MenuItemView menuItem6,
            @NonNull MenuItemView menuItem7, @NonNull MenuItemView menuItem8,
            @NonNull MenuItemView menuItem9, @NonNull MenuItemView menuItem10,
            @NonNull MenuItemView menuItem11, @NonNull MenuItemView menuItem12) {
        this.rootView = rootView;
        this.header = header;
        this.menuItem1 = menuItem1;
        this.menuItem2 = menuItem2;
        this.menuItem3 = menuItem3;
        this.menuItem4 = menuItem4;
        this.menuItem5 = menuItem5;
        this.menuItem6 = menuItem6;
        this.menuItem7 = menuItem7;
        this.menuItem8 = menuItem8;
        this.menuItem9 = menuItem9;
        this.menuItem10 = menuItem10;
        this.menuItem11 = menuItem11;
        this.menuItem12 = menuItem12;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
