package unnamed;

import android.view.View;

/** The save button of a height picker: stores the picked height. */
public final class SaveClickListener implements View.OnClickListener {
    public final int kind;
    public final HeightPickerController controller;

    public SaveClickListener(int kind, HeightPickerController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        controller.save();
    }
}
