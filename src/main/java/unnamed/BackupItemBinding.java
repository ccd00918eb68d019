/*
 * Keeps the views of one backup row in final fields set once by the constructor, so
 * BackupViewHolder can read them directly.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

/** Binding of one backup row of the restore screen (list_item_backup). */
public final class BackupItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView versionText;
    public final TextView descriptionText;
    public final TextView nameText;

    /**
     * The three TextViews are stored by position, so swapped arguments still compile but fill the
     * wrong texts.
     */
    public BackupItemBinding(LinearLayout root, TextView versionText, TextView descriptionText, TextView nameText) {
        this.root = root;
        this.versionText = versionText;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }
}
