/*
 * Executor that runs a submitted command on the next draw of the activity's decor view. execute
 * stores the command and then either forces a redraw, when the draw listener is already
 * registered, or posts a dispatcher on the next animation frame. onDraw runs the stored command
 * once. When the draw reporter shows it has reported, or when 10 seconds pass with no command
 * waiting, onDraw clears the scheduled flag and posts run, which removes the listener.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

public final class FrameDrawExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
   public Runnable pendingCommand;
   public boolean scheduled;
   public final CoroutineSession activity;
   public final long deadlineMillis;

   public FrameDrawExecutor(CoroutineSession activity) {
      this.activity = activity;
      // The deadline is fixed at construction: ten seconds from then, on the uptime clock.
      this.deadlineMillis = SystemClock.uptimeMillis() + 10000L;
   }

   public final void scheduleOnDraw(View view) {
      // The flag stops the same listener being added twice; onDraw clears it before the listener
      // is removed.
      if (!this.scheduled) {
         this.scheduled = true;
         view.getViewTreeObserver().addOnDrawListener(this);
      }
   }

   @Override
   public final void execute(Runnable command) {
      command.getClass();
      // Only the latest command is held, so a second execute before the next draw replaces the
      // first one.
      this.pendingCommand = command;
      View decorView = this.activity.getWindow().getDecorView();
      decorView.getClass();
      if (this.scheduled) {
         boolean onMainThread;
         // invalidate may only be called on the main thread, and postInvalidate is its form for
         // other threads.
         if (Objects2.equal(Looper.myLooper(), Looper.getMainLooper())) {
            onMainThread = true;
         } else {
            onMainThread = false;
         }

         if (onMainThread) {
            decorView.invalidate();
         } else {
            decorView.postInvalidate();
         }

      } else {
         decorView.postOnAnimation(new RunnableDispatcher(13, this));
      }
   }

   @Override
   public final void onDraw() {
      Runnable command = this.pendingCommand;
      if (command != null) {
         command.run();
         // Clearing the command after it runs keeps later draws from running it again.
         this.pendingCommand = null;
         DrawReporter reporter = (DrawReporter) this.activity.drawReporter.getValue();
         boolean reported;
         synchronized (reporter.lock) {
            reported = reporter.isReported;
         }

         if (reported) {
            this.scheduled = false;
            // Removal is posted rather than done here, because the tree observer does not allow a
            // draw listener to be removed from inside onDraw.
            this.activity.getWindow().getDecorView().post(this);
         }
      } else if (SystemClock.uptimeMillis() > this.deadlineMillis) {
         this.scheduled = false;
         this.activity.getWindow().getDecorView().post(this);
      }
   }

   @Override
   public final void run() {
      this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
   }
}
