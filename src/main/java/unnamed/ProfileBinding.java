package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.MenuItemView;

/**
 * Binding of two screens with a header over a scroll view: the profile screen (rows for date of
 * birth, gender and height) and the premium status screen (header card and features list). The
 * fields of the other screen stay null.
 */
public final class ProfileBinding implements ViewBinding {
    public final RelativeLayout root;
    public final HeaderView header;
    public final ScrollView scrollView;
    // Profile screen
    public final MenuItemView itemDate;
    public final MenuItemView itemGender;
    public final MenuItemView itemHeight;
    public final MenuItemView birthDateItem;
    public final MenuItemView genderItem;
    public final MenuItemView heightItem;
    // Premium status screen
    public final ContainerTitleBinding layoutFeatures;
    public final AppInfoBinding layoutHeader;

    public ProfileBinding(RelativeLayout root, HeaderView header, MenuItemView itemDate, MenuItemView itemGender,
                          MenuItemView itemHeight, ScrollView scrollView) {
        this.root = root;
        this.header = header;
        this.scrollView = scrollView;
        this.itemDate = this.birthDateItem = itemDate;
        this.itemGender = this.genderItem = itemGender;
        this.itemHeight = this.heightItem = itemHeight;
        this.layoutFeatures = null;
        this.layoutHeader = null;
    }

    public ProfileBinding(RelativeLayout root, HeaderView header, ContainerTitleBinding layoutFeatures,
                          AppInfoBinding layoutHeader, ScrollView scrollView) {
        this.root = root;
        this.header = header;
        this.scrollView = scrollView;
        this.itemDate = this.birthDateItem = null;
        this.itemGender = this.genderItem = null;
        this.itemHeight = this.heightItem = null;
        this.layoutFeatures = layoutFeatures;
        this.layoutHeader = layoutHeader;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
