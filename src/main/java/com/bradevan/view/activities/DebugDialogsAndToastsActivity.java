/*
 * Builds a debug menu of eleven items that each trigger a dialog or toast, plus a header whose
 * back action is wired separately. createBinding inflates the layout and resolves the header and
 * all eleven MenuItemView items in a fixed order, handing them to one binding. onCreate then
 * initializes the binding, fetches the shared AppDataInitializer from Modules into dialogHelper,
 * and attaches one DebugActionClickListener per item.
 */
package com.bradevan.view.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.MenuItemView;

import unnamed.ActivityDebugDialogsAndToastsBinding;
import unnamed.ViewBinding;
import unnamed.AppDataInitializer;
import unnamed.ComponentHost;
import unnamed.DebugActionClickListener;
import unnamed.DispatchAdapter;
import unnamed.Modules;
import unnamed.ModeSwitcher;
import unnamed.ScreenBinding;
import unnamed.ViewFinder;

public class DebugDialogsAndToastsActivity
        extends ComponentHost {
    /** Read by the handlers of this screen before they use it (as the other screens' DEFAULT_VALUE). */
    public static final int defaultValue = 0;

    /**
     * Set from Modules in onCreate after initBinding, and null until then, so nothing may use it
     * before onCreate has run.
     */
    public AppDataInitializer dialogHelper;

    @Override
    public final String getScreenName() {
        return "DebugDialogsActivity";
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; the binding constructor below casts the root to LinearLayout,
        // so the layout's root element must be one.
        View root = getLayoutInflater()
                .inflate(com.bradevan.R.layout.activity_debug_dialogs_and_toasts, null, false);
        // Each lookup first records its ID in missingId, so whichever lookup returns null leaves
        // its own ID there for the error message; for example, a missing rating item stops the
        // chain with missingId set to item_rating_dialog and skips every later lookup.
        int missingId = com.bradevan.R.id.header;
        HeaderView header = (HeaderView) ViewFinder.findChildViewById(root, com.bradevan.R.id.header);
        if (header != null) {
            missingId = com.bradevan.R.id.item_backup_auto_suggestion_dialog;
            MenuItemView autoSuggestionItem = (MenuItemView) ViewFinder.findChildViewById(root,
                    com.bradevan.R.id.item_backup_auto_suggestion_dialog);
            if (autoSuggestionItem != null) {
                missingId = com.bradevan.R.id.item_backup_error_dialog;
                MenuItemView errorItem = (MenuItemView) ViewFinder.findChildViewById(root,
                        com.bradevan.R.id.item_backup_error_dialog);
                if (errorItem != null) {
                    missingId = com.bradevan.R.id.item_backup_journal_not_backed_up_dialog;
                    MenuItemView journalNotBackedUpItem = (MenuItemView) ViewFinder.findChildViewById(root,
                            com.bradevan.R.id.item_backup_journal_not_backed_up_dialog);
                    if (journalNotBackedUpItem != null) {
                        missingId = com.bradevan.R.id.item_backup_log_out_dialog;
                        MenuItemView logOutItem = (MenuItemView) ViewFinder.findChildViewById(root,
                                com.bradevan.R.id.item_backup_log_out_dialog);
                        if (logOutItem != null) {
                            missingId = com.bradevan.R.id.item_backup_replace_entries_dialog;
                            MenuItemView replaceEntriesItem = (MenuItemView) ViewFinder.findChildViewById(root,
                                    com.bradevan.R.id.item_backup_replace_entries_dialog);
                            if (replaceEntriesItem != null) {
                                missingId = com.bradevan.R.id.item_backup_restore_dialog;
                                MenuItemView restoreItem = (MenuItemView) ViewFinder.findChildViewById(root,
                                        com.bradevan.R.id.item_backup_restore_dialog);
                                if (restoreItem != null) {
                                    missingId = com.bradevan.R.id.item_backup_storage_dialog;
                                    MenuItemView storageItem = (MenuItemView) ViewFinder.findChildViewById(root,
                                            com.bradevan.R.id.item_backup_storage_dialog);
                                    if (storageItem != null) {
                                        missingId = com.bradevan.R.id.item_random_toasts;
                                        MenuItemView randomToastsItem = (MenuItemView) ViewFinder.findChildViewById(
                                                root, com.bradevan.R.id.item_random_toasts);
                                        if (randomToastsItem != null) {
                                            missingId = com.bradevan.R.id.item_rating_dialog;
                                            MenuItemView ratingItem = (MenuItemView) ViewFinder.findChildViewById(
                                                    root, com.bradevan.R.id.item_rating_dialog);
                                            if (ratingItem != null) {
                                                missingId = com.bradevan.R.id.item_whats_new_dialog;
                                                MenuItemView whatsNewItem = (MenuItemView) ViewFinder
                                                        .findChildViewById(root,
                                                                com.bradevan.R.id.item_whats_new_dialog);
                                                if (whatsNewItem != null) {
                                                    missingId = com.bradevan.R.id.item_widget_push_dialog;
                                                    MenuItemView widgetPushItem = (MenuItemView) ViewFinder
                                                            .findChildViewById(root,
                                                                    com.bradevan.R.id.item_widget_push_dialog);
                                                    if (widgetPushItem != null) {
                                                        // The argument order must match the binding
                                                        // constructor: root, header, then the items in the
                                                        // alphabetical order of their IDs, so random toasts,
                                                        // rating, what's-new and widget push come after the
                                                        // seven backup items.
                                                        return new ActivityDebugDialogsAndToastsBinding(
                                                                (LinearLayout) root, header, autoSuggestionItem,
                                                                errorItem, journalNotBackedUpItem, logOutItem,
                                                                replaceEntriesItem, restoreItem, storageItem,
                                                                randomToastsItem, ratingItem, whatsNewItem,
                                                                widgetPushItem);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the return null after it is reached only if
        // that call returns normally.
        ModeSwitcher.throwNullPointer(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding();
        // Fetched after initBinding and before any listener is attached, so it is already set by
        // the time an item can be clicked.
        dialogHelper = (AppDataInitializer) Modules.getInstance(AppDataInitializer.class);

        ActivityDebugDialogsAndToastsBinding views = (ActivityDebugDialogsAndToastsBinding) binding;
        // The back handler is a DispatchAdapter built with code 8 and this activity; that number
        // is the only argument that differs from what the other debug screens pass.
        views.header.setBackClickListener(new DispatchAdapter(8, this));

        // All eleven listeners are one class and differ only in the integer passed with this
        // activity, and the codes do not follow item order: 4 to 10 go to the first seven items
        // set here and 0 to 3 to the last four, so each code must stay with its item when items
        // are added or reordered.
        views.itemRandomToasts.setOnClickListener(new DebugActionClickListener(this, 4));
        views.itemWhatsNewDialog.setOnClickListener(new DebugActionClickListener(this, 5));
        views.itemRatingDialog.setOnClickListener(new DebugActionClickListener(this, 6));
        views.itemBackupErrorDialog.setOnClickListener(new DebugActionClickListener(this, 7));
        views.itemBackupStorageDialog.setOnClickListener(new DebugActionClickListener(this, 8));
        views.itemBackupLogOutDialog.setOnClickListener(new DebugActionClickListener(this, 9));
        views.itemBackupAutoSuggestionDialog.setOnClickListener(new DebugActionClickListener(this, 10));
        // Journal-not-backed-up takes code 0, restarting the sequence; restore, replace-entries
        // and widget push follow with 1, 2 and 3.
        views.itemBackupJournalNotBackedUpDialog.setOnClickListener(new DebugActionClickListener(this, 0));
        views.itemBackupRestoreDialog.setOnClickListener(new DebugActionClickListener(this, 1));
        views.itemBackupReplaceEntriesDialog.setOnClickListener(new DebugActionClickListener(this, 2));
        views.itemWidgetPushDialog.setOnClickListener(new DebugActionClickListener(this, 3));
    }
}
