/*
 * Holds the views of the backup screen's layout, one field per view, so the screen can reach each
 * of them by field. getRoot returns the top RelativeLayout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.MenuItemView;
import com.bradevan.view.custom.RectangleButton;

/** Binding of the backup screen (layout activity_backup). */
public final class BackupBinding implements ViewBinding {
    public final RelativeLayout root;
    public final HeaderView header;
    public final LinearLayout itemAccount;
    public final MenuItemView itemAutomaticBackup;
    public final MenuItemView itemBackupReminders;
    public final MenuItemView itemLogOut;
    public final MenuItemView itemRestoreBackup;
    public final MenuItemView itemTransferOverCellular;
    public final LinearLayout layoutUnavailable;
    public final ImageView pictureAccount;
    public final View pictureAccountBackground;
    /** The circle behind the account picture; tinted when the picture fails to load. */
    public final View statusIndicator;
    public final RectangleButton primaryButton;
    public final ScrollView scrollView;
    public final TextView textAccountEmail;
    public final TextView textAccountName;
    public final TextView textLastSuccessfulBackup;
    public final TextView textLastSuccessfulBackupTitle;
    public final TextView textTapToConnectAccount;
    public final TextView textUnavailableDescription;
    public final TextView textUnavailableTitle;

    /**
     * Every argument is stored by position, and several neighbours share a type (six MenuItemView
     * and seven TextView), so arguments passed in the wrong order still compile but bind the wrong
     * views.
     */
    public BackupBinding(RelativeLayout root, HeaderView header, LinearLayout itemAccount, MenuItemView itemAutomaticBackup,
                         MenuItemView itemBackupReminders, MenuItemView itemLogOut, MenuItemView itemRestoreBackup,
                         MenuItemView itemTransferOverCellular, LinearLayout layoutUnavailable, ImageView pictureAccount,
                         View pictureAccountBackground, RectangleButton primaryButton, ScrollView scrollView,
                         TextView textAccountEmail, TextView textAccountName, TextView textLastSuccessfulBackup,
                         TextView textLastSuccessfulBackupTitle, TextView textTapToConnectAccount,
                         TextView textUnavailableDescription, TextView textUnavailableTitle) {
        this.root = root;
        this.header = header;
        this.itemAccount = itemAccount;
        this.itemAutomaticBackup = itemAutomaticBackup;
        this.itemBackupReminders = itemBackupReminders;
        this.itemLogOut = itemLogOut;
        this.itemRestoreBackup = itemRestoreBackup;
        this.itemTransferOverCellular = itemTransferOverCellular;
        this.layoutUnavailable = layoutUnavailable;
        this.pictureAccount = pictureAccount;
        this.pictureAccountBackground = pictureAccountBackground;
        // statusIndicator and pictureAccountBackground hold the same View, so a tint, visibility
        // or other change made through either field shows on that one view.
        this.statusIndicator = pictureAccountBackground;
        this.primaryButton = primaryButton;
        this.scrollView = scrollView;
        this.textAccountEmail = textAccountEmail;
        this.textAccountName = textAccountName;
        this.textLastSuccessfulBackup = textLastSuccessfulBackup;
        this.textLastSuccessfulBackupTitle = textLastSuccessfulBackupTitle;
        this.textTapToConnectAccount = textTapToConnectAccount;
        this.textUnavailableDescription = textUnavailableDescription;
        this.textUnavailableTitle = textUnavailableTitle;
    }

    /**
     * Returns the RelativeLayout that was passed first to the constructor.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
