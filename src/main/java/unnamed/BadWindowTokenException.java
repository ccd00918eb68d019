/*
 * Unchecked window-token error that carries only a message and can be caught anywhere a
 * WindowManager.BadTokenException is.
 */
package unnamed;

import android.view.WindowManager;

public final class BadWindowTokenException extends WindowManager.BadTokenException {

   public BadWindowTokenException(String message) {
      super(message);
   }
}
