package unnamed;

import android.content.Context;

/**
 * Builder of the app's material dialogs: the settings of DialogBuilder, built into an
 * InputFieldHolder (a BannerData).
 */
public class InputFieldConfig extends DialogBuilder {
    public InputFieldConfig(Context context) {
        super(context);
    }

    // Building ----------------------------------------------------------------------------------

    public InputFieldHolder build() {
        return new InputFieldHolder(this);
    }

    public InputFieldHolder show() {
        InputFieldHolder dialog = build();
        dialog.show();
        return dialog;
    }
}
