package unnamed;

import androidx.appcompat.app.AppCompatDelegate;

import com.bradevan.view.common.ColorMode;

/** Work posted to run a moment later; kind 26 applies a colour mode (light, dark, system) to the app. */
public final class PostedTask implements Runnable {
    public final int kind;
    public final Object value;

    public PostedTask(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        if (kind == 26) {
            AppCompatDelegate.setDefaultNightMode(((ColorMode) value).iconConfig.resolveThemeMode());
        }
    }
}
