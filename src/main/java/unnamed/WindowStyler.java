/*
 * Applies window attribute settings by handing the given window's attributes to
 * WindowAttributesHelper.
 */
package unnamed;

import android.view.Window;

public class WindowStyler extends WindowConfigurator {
   @Override
   public void apply(Window window) {
      WindowAttributesHelper.applyAttributes(window.getAttributes());
   }
}
