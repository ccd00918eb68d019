package unnamed;

import androidx.activity.OnBackPressedCallback;

/**
 * The back press handler of a screen; kind 2 asks the screen to go back when it is idle. It is off
 * while the screen handles the press, so a press that the screen passes on reaches the next handler.
 */
public final class BackPressListener extends OnBackPressedCallback {
    public final ComponentHost host;
    public final int kind;

    public BackPressListener(ComponentHost host, int kind) {
        super(true);
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        setEnabled(false);
        try {
            switch (kind) {
                default:
                    host.onBackPressedIfIdle();
            }
        } finally {
            setEnabled(true);
        }
    }
}
