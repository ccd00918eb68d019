package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/** The dialog an alert-dialog controller fills in. */
public class AppAlertDialog extends AppCompatDialog {
    public AppAlertDialog(Context context, int theme) {
        super(context, theme);
    }
}
