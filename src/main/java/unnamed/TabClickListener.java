/*
 * Click handler for one tab in an OptionListAdapter. It marks the tab as selected on the adapter's
 * item. It then redraws the old and new rows when the selection changed, using the adapter's
 * layoutRes field as the previously selected index.
 */
package unnamed;

import android.view.View;

public final class TabClickListener implements View.OnClickListener {

    public final OptionListAdapter adapter;
    public final int tabIndex;

    public TabClickListener(OptionListAdapter optionListAdapter, int tabIndex) {
        this.adapter = optionListAdapter;
        this.tabIndex = tabIndex;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OptionListAdapter optionListAdapter = this.adapter;
        ((RectUpdateTask) optionListAdapter.item).setSelectedIndex(this.tabIndex);
        int i = this.tabIndex;
        int i2 = optionListAdapter.layoutRes;
        // For example, with layoutRes 2 a click on tab 5 refreshes rows 2 and 5 and stores 5.
        // Clicking the current tab refreshes nothing.
        if (i != i2) {
            optionListAdapter.notifyItemChanged(i2);
            optionListAdapter.notifyItemChanged(this.tabIndex);
            optionListAdapter.layoutRes = this.tabIndex;
        }
    }
}
