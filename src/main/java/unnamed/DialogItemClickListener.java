/*
 * Forwards a list item tap in an alert dialog to the configured click listener, passing the tapped
 * position, and then closes the dialog unless the params say to keep it open.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
  public final AlertDialogController dialogHolder;

  public final AlertParams params;

  public DialogItemClickListener(AlertParams alertParams, AlertDialogController alertDialogController) {
    this.params = alertParams;
    this.dialogHolder = alertDialogController;
  }

  @Override
  public final void onItemClick(AdapterView adapterView, View view, int i, long l) {
    AlertParams alertParams = this.params;
    DialogInterface.OnClickListener onClickListener = alertParams.onClickListener;
    // The position i is passed as the "which" argument, with the controller object passed as the
    // DialogInterface.
    onClickListener.onClick(this.dialogHolder.controller, i);
    // Dismissal comes after the listener call, so the listener runs while the dialog is still
    // open.
    if (alertParams.keepDialogOpen) {
      return;
    }
    this.dialogHolder.controller.dismiss();
  }
}
