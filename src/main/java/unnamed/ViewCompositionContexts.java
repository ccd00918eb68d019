/*
 * Holds a shared ScatterStore registry and reads a view's composition context from its Compose
 * tag. It returns null when that tag is absent or holds another type.
 */
package unnamed;

import android.view.View;

import com.bradevan.R;

public abstract class ViewCompositionContexts {
    public static final ScatterStore contextRegistry;

    static {
        long[] masks = GroupMasks.emptyGroup;
        contextRegistry = new ScatterStore();
    }

    public static final CompositionParent getCompositionContext(View view) {
        Object tag = view.getTag(R.id.androidx_compose_ui_view_composition_context);
        if (tag instanceof CompositionParent) {
            return (CompositionParent) tag;
        }
        return null;
    }
}
