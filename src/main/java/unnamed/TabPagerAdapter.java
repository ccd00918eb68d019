package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bradevan.view.entities.MainTab;

/** The main screen's pages: one fragment per main tab, in the tabs' position order. */
public final class TabPagerAdapter extends FragmentStateAdapter {

    public TabPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        return MainTab.fromPosition(position).fragmentFactory.create();
    }

    @Override
    public int getItemCount() {
        return MainTab.values().length;
    }
}
