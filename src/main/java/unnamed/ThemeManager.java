package unnamed;

import com.bradevan.view.common.Color;

import java.util.Collections;
import java.util.List;

/** Keeps the app's primary colour and tells its observers when it changes. */
public class ThemeManager extends MainThreadDispatcher implements ThemeProvider, ThemeRepository {
    public Color appliedColor;

    @Override
    public List getSources() {
        return Collections.emptyList();
    }

    /** Applies color; observers are told only when it differs from the one applied, unless force. */
    public void applyColor(Color color, boolean force) {
        if (!force && color == appliedColor) {
            return;
        }
        appliedColor = color;
        notifyObservers(newToken());
    }
}
