/*
 * Reads the platform's scroll friction once, when the class loads.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ViewConfigs {

    public static final float SCROLL_FRICTION = ViewConfiguration.getScrollFriction();
}
