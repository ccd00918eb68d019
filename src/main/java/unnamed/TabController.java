package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.bradevan.R;
import com.bradevan.view.activities.MainActivity;
import com.bradevan.view.entities.MainTab;

import java.util.HashMap;
import java.util.Map;

/**
 * The main screen's bottom bar: one tab view per MainTab. A tap selects the tab's page; the
 * selected tab is drawn in the accent colour, the others greyed. The selection is kept in the
 * TabSelectionStore, whose value this controller takes back when it is delivered or changes.
 */
public final class TabController implements ResultCallback, MainThreadObservable.Listener {
    public Context context;
    public LinearLayout background;
    public TabSelectionStore selectionStore;
    public MainActivity activity;
    public HashMap<MainTab, TabBinding> tabs;
    public MainTab selectedTab;

    public final void setupTab(TabBinding tab, MainTab mainTab) {
        tab.label.setText(mainTab.titleRes);
        tab.root.setOnClickListener(view -> selectTab(mainTab, view));
        applyState(tab, mainTab == selectedTab);
    }

    /** Shows the tab's page and marks it selected; view is the tapped tab view, or null. */
    public final void selectTab(MainTab tab, Object view) {
        selectedTab = tab;
        for (Map.Entry<MainTab, TabBinding> entry : tabs.entrySet()) {
            applyState(entry.getValue(), entry.getKey() == tab);
        }
        MainBinding binding = (MainBinding) activity.binding;
        if (binding.viewPager.getCurrentItem() != tab.position) {
            binding.viewPager.setCurrentItem(tab.position, false);
        }
        // Once the page is laid out, the top bar takes the tab's title (TabSelectRunnable 0).
        binding.root.post(new TabSelectRunnable(activity, tab, 0));
        selectionStore.select(tab);
    }

    private void applyState(TabBinding tab, boolean selected) {
        int color = ContextCompat.getColor(context, selected ? R.color.tab_selected : R.color.tab_unselected);
        tab.label.setTextColor(color);
        tab.icon.setImageTintList(ColorStateList.valueOf(color));
        tab.root.setSelected(selected);
    }

    /** The stored selection: shown when it differs from the current one. */
    @Override
    public void onResult(Object result) {
        MainTab tab = (MainTab) result;
        if (tab != null && tab != selectedTab) {
            selectTab(tab, null);
        }
    }

    @Override
    public void refreshData() {
        selectionStore.request(this);
    }
}
