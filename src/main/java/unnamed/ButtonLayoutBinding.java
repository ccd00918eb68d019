/*
 * View binding that holds a RelativeLayout root and the RectangleButton inside it; getRoot returns
 * that root for the RootViewBinding interface.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bradevan.view.custom.RectangleButton;

public final class ButtonLayoutBinding implements RootViewBinding {
    @NonNull
    public final RectangleButton button;

    @NonNull
    public final RelativeLayout rootView;

    public ButtonLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RectangleButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
