/*
 * Registers or unregisters one OnBackInvokedCallback with a dispatcher at a fixed priority, and
 * tracks that state so repeated calls with the same value do nothing.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackController extends BackCallbackBase {

   /**
    *    Registers the back callback or unregisters it, depending
    *    on the current registration state and the argument.
    */
   @Override
   public final void setActive(boolean active) {

      if(active && !this.active){

         dispatcher.registerOnBackInvokedCallback(priority, callback);
         this.active = true;
         return;
      }
      if(!active && this.active){

         dispatcher.unregisterOnBackInvokedCallback(callback);
         this.active = false;
      }
   }

   /**
    * True only between a register and the matching unregister made through setActive.
    */
   public boolean active;
   public final OnBackInvokedDispatcher dispatcher;
   public final int priority;
   public final OnBackInvokedCallback callback;

   public BackCallbackController(OnBackInvokedDispatcher dispatcher, int priority) {

      this.dispatcher = dispatcher;
      this.priority = priority;
      // Exactly API level TIRAMISU gets a BackInvokeDispatcher built with 2 and this controller;
      // every other level gets a BackCallbackCompat.
      this.callback = Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU
            ? new BackInvokeDispatcher(2, this)
            : new BackCallbackCompat(this);
   }
}
