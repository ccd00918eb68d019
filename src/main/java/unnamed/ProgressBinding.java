/*
 * Holds view references for one of two layouts, and which one depends on the constructor. The
 * private constructor, used only by bind, fills the loading fields and leaves the level fields
 * null. The public constructor fills the level fields and leaves the loading fields null. A caller
 * must therefore know which form it has before using a field.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.custom.HexagonNumberView;
import com.bradevan.view.custom.ProgressBarLineView;

/**
 * Two bindings under one name: the loading overlay of a screen (bind: spinner, dimming overlay,
 * loading texts) and a challenge's level progress (two level hexagons, the line between them, the
 * days left and the level text).
 */
public final class ProgressBinding implements ViewBinding {
    /**
     * Both constructors set this field, and getRoot returns it.
     */
    public final View root;
    public final ProgressBar progressBar;
    public final View overlay;
    public final TextView loadingText;
    public final TextView loadingHint;
    public final View loadingIndicator;

    public final HexagonNumberView hexagonLeft;
    public final HexagonNumberView hexagonRight;
    public final ProgressBarLineView levelBar;
    public final TextView daysLeft;
    public final TextView level;

    private ProgressBinding(View root, ProgressBar progressBar, View overlay, TextView loadingText,
                            TextView loadingHint, View loadingIndicator) {
        this.root = root;
        this.progressBar = progressBar;
        this.overlay = overlay;
        this.loadingText = loadingText;
        this.loadingHint = loadingHint;
        this.loadingIndicator = loadingIndicator;
        // In the loading form the level fields are null.
        this.hexagonLeft = null;
        this.hexagonRight = null;
        this.levelBar = null;
        this.daysLeft = null;
        this.level = null;
    }

    public ProgressBinding(LinearLayout root, HexagonNumberView hexagonLeft, HexagonNumberView hexagonRight,
                           ProgressBarLineView levelBar, TextView daysLeft, TextView level) {
        this.root = root;
        this.hexagonLeft = hexagonLeft;
        this.hexagonRight = hexagonRight;
        this.levelBar = levelBar;
        this.daysLeft = daysLeft;
        this.level = level;
        // In the level form the loading fields are null.
        this.progressBar = null;
        this.overlay = null;
        this.loadingText = null;
        this.loadingHint = null;
        this.loadingIndicator = null;
    }

    /** The loading overlay: its spinner is required, the texts are optional. */
    public static ProgressBinding bind(View root) {
        final ProgressBar progressBar = root.findViewById(R.id.progress_bar);
        // The spinner is the one required view, and if it is missing the exception message names
        // its resource.
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(R.id.progress_bar));
        }
        final View overlay = root.findViewById(R.id.overlay);
        // Without an overlay view, the root itself serves as the overlay, so overlay is never null
        // in this form. The two texts and the indicator stay null when the layout lacks them.
        return new ProgressBinding(root, progressBar, overlay != null ? overlay : root,
                root.findViewById(R.id.loading_text), root.findViewById(R.id.loading_hint),
                root.findViewById(R.id.loading_indicator));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
