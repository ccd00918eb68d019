package unnamed;

import android.view.View;

public final class SheetCancelCallback extends ViewCallback {
    public final r70 sheet;

    public SheetCancelCallback(r70 sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onBind(View view) {
    }

    @Override
    public final void onStateChanged(View view, int i) {
        if (i == 5) {
            this.sheet.cancel();
        }
    }
}
