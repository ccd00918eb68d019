package unnamed;

import android.app.Activity;

/** Header back arrows by kind; 19 closes the list of all challenges. */
public final class MultiListener implements BackClickListener {
    public final int kind;
    public final Object target;

    public MultiListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onBackClick() {
        if (target instanceof ComponentHost) {
            ((ComponentHost) target).navigateBack();
        } else {
            ((Activity) target).finish();
        }
    }
}
