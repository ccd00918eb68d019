/*
 * Holds the header and eleven menu rows of the debug dialogs and toasts screen, all final and set
 * once by the constructor, and getRoot returns the LinearLayout root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.MenuItemView;

/** Binding of activity_debug_dialogs_and_toasts. */
public final class ActivityDebugDialogsAndToastsBinding implements ViewBinding {
    public final LinearLayout root;
    public final HeaderView header;
    /**
     * The seven backup rows come first, in the same order as the constructor parameters.
     */
    public final MenuItemView itemBackupAutoSuggestionDialog;
    public final MenuItemView itemBackupErrorDialog;
    public final MenuItemView itemBackupJournalNotBackedUpDialog;
    public final MenuItemView itemBackupLogOutDialog;
    public final MenuItemView itemBackupReplaceEntriesDialog;
    public final MenuItemView itemBackupRestoreDialog;
    public final MenuItemView itemBackupStorageDialog;
    /**
     * The only row whose name points to toasts rather than to a dialog.
     */
    public final MenuItemView itemRandomToasts;
    public final MenuItemView itemRatingDialog;
    public final MenuItemView itemWhatsNewDialog;
    public final MenuItemView itemWidgetPushDialog;

    /**
     * Apart from the first two, all thirteen parameters are MenuItemView, so the arguments must
     * follow the field order exactly, because swapping two rows still compiles but wires the wrong
     * view.
     */
    public ActivityDebugDialogsAndToastsBinding(LinearLayout root, HeaderView header, MenuItemView itemBackupAutoSuggestionDialog, MenuItemView itemBackupErrorDialog, MenuItemView itemBackupJournalNotBackedUpDialog, MenuItemView itemBackupLogOutDialog, MenuItemView itemBackupReplaceEntriesDialog, MenuItemView itemBackupRestoreDialog, MenuItemView itemBackupStorageDialog, MenuItemView itemRandomToasts, MenuItemView itemRatingDialog, MenuItemView itemWhatsNewDialog, MenuItemView itemWidgetPushDialog) {
        this.root = root;
        this.header = header;
        this.itemBackupAutoSuggestionDialog = itemBackupAutoSuggestionDialog;
        this.itemBackupErrorDialog = itemBackupErrorDialog;
        this.itemBackupJournalNotBackedUpDialog = itemBackupJournalNotBackedUpDialog;
        this.itemBackupLogOutDialog = itemBackupLogOutDialog;
        this.itemBackupReplaceEntriesDialog = itemBackupReplaceEntriesDialog;
        this.itemBackupRestoreDialog = itemBackupRestoreDialog;
        this.itemBackupStorageDialog = itemBackupStorageDialog;
        this.itemRandomToasts = itemRandomToasts;
        this.itemRatingDialog = itemRatingDialog;
        this.itemWhatsNewDialog = itemWhatsNewDialog;
        this.itemWidgetPushDialog = itemWidgetPushDialog;
    }

    /**
     * Returns the LinearLayout passed first to the constructor.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
