package unnamed;

import android.view.View;

public abstract class ViewCallback {
    public void attach(View view) {
    }

    public abstract void bind(View view);

    public abstract void onStateChanged(View view, int state);
}
