package unnamed;

import android.view.View;

/**
 * Handles the events of one stream, and applies a deferred state to a view (ViewItem).
 * The base versions do nothing with the state; EmptyHandler is the handler with no behaviour.
 */
public abstract class ActionHandler {
   public static final EmptyHandler defaultHandler = new EmptyHandler();

   public void handle(final Context2 context, final Callback5 callback) {
      // The base version only null-checks callback and does nothing else.
      callback.getClass();
   }

   public abstract void process(final Payload payload);

   /** Applies the handled state to the view; the base handler leaves the view as it is. */
   public void apply(final View view, final Object state) {
   }
}
