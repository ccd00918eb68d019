package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.MenuItemView;

public final class MenuLayout implements ViewBinding {
	public final HeaderView header;
	public final LinearLayout rootView;
	public final MenuItemView weightMenu;
	public final MenuItemView goalMenu;
	public final MenuItemView remindersMenu;
	public final MenuItemView exportMenu;
	public final MenuItemView profileMenu;
	public final MenuItemView unitsMenu;
	public final MenuItemView bmiMenu;
	public final MenuItemView aboutMenu;
	public final MenuItemView helpMenu;

	public MenuLayout(LinearLayout rootView, HeaderView header, MenuItemView weightMenu, MenuItemView goalMenu,
					   MenuItemView remindersMenu, MenuItemView exportMenu, MenuItemView profileMenu, MenuItemView unitsMenu,
					   MenuItemView bmiMenu, MenuItemView aboutMenu, MenuItemView helpMenu) {
		this.rootView = rootView;
		this.header = header;
		this.weightMenu = weightMenu;
		this.goalMenu = goalMenu;
		this.remindersMenu = remindersMenu;
		this.exportMenu = exportMenu;
		this.profileMenu = profileMenu;
		this.unitsMenu = unitsMenu;
		this.bmiMenu = bmiMenu;
		this.aboutMenu = aboutMenu;
		this.helpMenu = helpMenu;
	}

	@Override
	public final View getRoot() {
		return this.rootView;
	}
}
