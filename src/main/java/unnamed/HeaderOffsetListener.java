/*
 * Reacts to app bar scrolling by fading the toolbar background in proportion to the scroll. It
 * also fades the header view out or in once the offset crosses collapseOffset. The collapsed flag
 * in the shared CollapsingHeaderState makes each fade run once per crossing, not on every offset
 * event.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.bradevan.view.custom.HeaderView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Collections;
import java.util.List;

public final class HeaderOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final CollapsingHeaderState state;
    public final HeaderView header;

    public HeaderOffsetListener(CollapsingHeaderState state, HeaderView header) {
        this.state = state;
        this.header = header;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout layout, int offset) {
        CollapsingHeaderState state = this.state;
        long duration = state.animationDuration;
        ColorDrawable background = state.toolbarBackground;
        if (background != null) {
            // The offset is 0 when expanded and negative when scrolled; an offset of -150 over a
            // range of 300 gives 0.5, or alpha 128, and a zero range keeps alpha at 0.
            int totalScrollRange = layout.getTotalScrollRange();
            // opacity follows how far the app bar has been scrolled
            background.setAlpha(Math.round((totalScrollRange == 0 ? 0.0F : Math.min(1.0F, (float) Math.abs(offset) / totalScrollRange))
                    * 255.0F));
        }
        // With collapseOffset 200 the threshold is -200: an offset of -250 collapses, -150
        // expands, and exactly -200 changes nothing.
        int threshold = -state.collapseOffset;
        HeaderView header = this.header;
        if (offset < threshold && !state.collapsed) {
            state.collapsed = true;
            ViewUtils.fadeOut(header, duration);
            for (View view : (List<View>) Collections.EMPTY_LIST) {
                ViewUtils.fadeOut(view, duration);
            }
            for (View view : (List<View>) Collections.EMPTY_LIST) {
                ViewUtils.fadeIn(view, duration);
            }
        } else if (offset > threshold && state.collapsed) {
            state.collapsed = false;
            ViewUtils.fadeIn(header, duration);
            for (View view : (List<View>) Collections.EMPTY_LIST) {
                ViewUtils.fadeIn(view, duration);
            }
            for (View view : (List<View>) Collections.EMPTY_LIST) {
                ViewUtils.fadeOut(view, duration);
            }
        }
    }
}
