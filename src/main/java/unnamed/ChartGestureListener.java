/*
 * Turns gestures on a ProgressChartView into chart actions. Kind 1 stops a running scroll on touch
 * down, scrolls horizontally while a model is present, and on a single tap passes the point
 * nearest the tap to the tap listener. For any nonzero kind, a fling scrolls the chart unless tap
 * mode is on, and a long press turns tap mode on and keeps the parent from taking the gesture.
 * Kinds other than 1 use the default listener behaviour for down, scroll and single tap.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.bradevan.view.custom.ProgressChartView;

/**
 * Kind 0 wraps a clickable holder (its long press is set aside) and kind 1 drives the chart. Any nonzero kind casts target to
 * the chart view in onFling and onLongPress.
 */
public final class ChartGestureListener extends GestureDetector.SimpleOnGestureListener {
   public final int kind;
   public final Object target;

   public ChartGestureListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public boolean onDown(MotionEvent event) {
      switch (this.kind) {
         case 1: {
            ProgressChartView view = (ProgressChartView) this.target;
            // Aborting a fling that is still running makes the chart stop as soon as the finger
            // lands; onDown then returns true so the down counts as consumed.
            if (!view.scroller.isFinished()) {
               view.scroller.abortAnimation();
            }

            return true;
         }
         default:
            return super.onDown(event);
      }
   }

   @Override
   public final boolean onFling(MotionEvent event, MotionEvent event2, float velocityX, float velocityY) {
      switch (this.kind) {
         case 0:
            return false;
         default: {
            ProgressChartView view = (ProgressChartView) this.target;
            if (!view.isTapMode) {
               // The velocity is negated, so a leftward fling at velocityX -1200 starts a fling of
               // 1200. No fling starts once a long press has put the chart in tap mode.
               view.startFling((int) -velocityX);
            }

            return true;
         }
      }
   }

   @Override
   public final void onLongPress(MotionEvent event) {
      switch (this.kind) {
         case 0:
            // Kind 0 sets long presses aside.
            return;
         default: {
            ProgressChartView view = (ProgressChartView) this.target;
            view.isTapMode = true;
            // Keeps later move events with the chart, so a scrolling parent cannot take over while
            // tap mode is on.
            view.getParent().requestDisallowInterceptTouchEvent(true);
            return;
         }
      }
   }

   @Override
   public boolean onScroll(MotionEvent event, MotionEvent event2, float distanceX, float distanceY) {
      switch (this.kind) {
         case 1: {
            ProgressChartView view = (ProgressChartView) this.target;
            if (view.isHorizontalScroll) {
               // Example: chart width 1000, scrollPosition 0.25 and distanceX 30 give
               // applyScrollX(280).
               ChartModel model = (ChartModel) view.data;
               if (model != null) {
                  // Scrolls only horizontally and only when a model exists: the normalised
                  // position in chart pixels, moved by the finger's distance.
                  view.applyScrollX(ProgressChartView.chartWidthOf(view) * model.scrollPosition + distanceX);
               }
            }

            return true;
         }
         default:
            return super.onScroll(event, event2, distanceX, distanceY);
      }
   }

   @Override
   public boolean onSingleTapUp(MotionEvent event) {
      switch (this.kind) {
         case 1: {
            ProgressChartView view = (ProgressChartView) this.target;
            float x = event.getX();
            int defaultValue = ProgressChartView.DEFAULT_VALUE;
            TapListener listener = view.tapListener;
            if (listener != null) {
               // The nearest point is looked up from the tap's x coordinate alone; the listener is
               // told only when one is set.
               TapResult point = view.findNearestPoint(x, false);
               ((TouchListener) listener).onTap(point);
            }

            return true;
         }
         default:
            return super.onSingleTapUp(event);
      }
   }
}
