/*
 * Holds the views of one screen layout: a LinearLayout root, a header, a scroll view and four
 * rows, each bound through ItemBinding2. The constructor only stores the references, and getRoot
 * returns the root LinearLayout as the view to attach.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.bradevan.view.custom.HeaderView;

public final class LayoutBinding implements ViewBinding {
    public final ItemBinding2 firstButton;
    public final HeaderView header;
    public final LinearLayout root;
    public final ScrollView scrollView;
    public final ItemBinding2 secondButton;
    public final ItemBinding2 thirdButton;
    public final ItemBinding2 fourthButton;

    public LayoutBinding(LinearLayout linearLayout, ItemBinding2 firstButton, ItemBinding2 secondButton, ItemBinding2 thirdButton, ItemBinding2 fourthButton, HeaderView headerView, ScrollView scrollView) {
        this.root = linearLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.header = headerView;
        this.scrollView = scrollView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
