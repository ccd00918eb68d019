/*
 * Handles clicks in a container of image views, keeping one selected view per mode: mode 0 tracks
 * firstSelectedIndex on the SelectionHost and any other mode tracks secondSelectedIndex. A click
 * deselects and re-enables the child at the stored index, records this listener's index, and marks
 * its view selected and unclickable. The host is notified last.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class ToggleSelectionListener implements View.OnClickListener {
    public final SelectionHost host;
    public final int index;
    public final ImageView imageView;
    public final int mode;
    public final LinearLayout container;

    public ToggleSelectionListener(int mode, SelectionHost selectionHost, LinearLayout linearLayout, int i, ImageView imageView) {
        this.mode = mode;
        this.host = selectionHost;
        this.container = linearLayout;
        this.index = i;
        this.imageView = imageView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View previousView;
        int mode = this.mode;
        SelectionHost selectionHost = this.host;
        ViewGroup viewGroup = this.container;
        int index = this.index;
        if (mode == 0) {
            int previousIndex = selectionHost.firstSelectedIndex;
            // -1 means nothing is selected yet, so no earlier view needs clearing.
            if (previousIndex != -1) {
                previousView = viewGroup.getChildAt(previousIndex);
            } else {
                previousView = null;
            }
            selectionHost.firstSelectedIndex = index;
        } else {
            int previousIndex = selectionHost.secondSelectedIndex;
            if (previousIndex != -1) {
                previousView = viewGroup.getChildAt(previousIndex);
            } else {
                previousView = null;
            }
            selectionHost.secondSelectedIndex = index;
        }
        // getChildAt can also return null for an index outside the container, and that case is
        // skipped as well.
        if (previousView != null) {
            previousView.setSelected(false);
            previousView.setClickable(true);
        }
        ImageView imageView = this.imageView;
        // Making the selected view unclickable stops repeat clicks until another view takes the
        // selection and re-enables it.
        imageView.setClickable(false);
        imageView.setSelected(true);
        // Called only after both the index and the view states are updated, so the host sees a
        // consistent selection.
        selectionHost.onSelectionChanged();
    }
}
