/*
 * Static helper that discards a RenderNode's display list.
 */
package unnamed;

import android.graphics.RenderNode;

public abstract class DisplayListHelper {
    public static void discardDisplayList(RenderNode displayList) {
        displayList.discardDisplayList();
    }
}
