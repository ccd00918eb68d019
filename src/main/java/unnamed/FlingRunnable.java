/*
 * Drives a RecyclerView scroll animation frame by frame. fling starts an OverScroller and posts
 * this runnable. Each run advances the scroller and splits the frame delta across several
 * RecyclerView calls. It reposts itself while motion remains, and otherwise turns leftover motion
 * into edge velocities and clears the recorded positions. runningAnimation and pendingRerun
 * coordinate reposting: a request made during run is deferred and honoured once run finishes.
 */
package unnamed;

import android.view.animation.BaseInterpolator;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.WeakHashMap;

public final class FlingRunnable implements Runnable {
    public final RecyclerView recyclerView;
    /**
     * interpolator and scroller change together: an OverScroller takes its interpolator only at
     * construction, so fling rebuilds the scroller when the interpolator differs.
     */
    public Interpolator interpolator;
    public OverScroller scroller;
    /**
     * lastX and lastY hold the scroller position from the previous frame, so run can compute
     * per-frame deltas.
     */
    public int lastX;
    public int lastY;
    /**
     * runningAnimation is true only while run executes, and pendingRerun records a repost
     * requested meanwhile.
     */
    public boolean runningAnimation;
    public boolean pendingRerun;

    public FlingRunnable(RecyclerView view) {
        this.recyclerView = view;
        Interpolator interpolator = RecyclerView.Y0;
        this.interpolator = interpolator;
        this.runningAnimation = false;
        this.pendingRerun = false;
        this.scroller = new OverScroller(view.getContext(), interpolator);
    }

    public final void postOnAnimationIfNeeded() {
        // Inside run the request is only flagged, and run reposts once at its end.
        if (runningAnimation) {
            pendingRerun = true;
            return;
        }
        RecyclerView rv = recyclerView;
        // Removing first leaves at most one queued post of this runnable.
        rv.removeCallbacks(this);
        WeakHashMap weakHashMap = ViewCompatHelper.viewMap;
        rv.postOnAnimation(this);
    }

    public final void fling(int velocityX, int velocityY, int duration, BaseInterpolator interpolatorToUse) {
        Interpolator chosen = interpolatorToUse;
        RecyclerView rv = recyclerView;
        int effectiveDuration = duration;
        // Integer.MIN_VALUE asks for a computed duration of 300 ms plus 300 per view-length of the
        // larger velocity, capped at 2000. For example, velocityX 3000, velocityY 500 and width
        // 1000 give ratio 3.0 and 1200, while ratio 10 would give 3300, clamped to 2000. A zero
        // width or height makes the ratio infinite, which also clamps to 2000.
        if (effectiveDuration == Integer.MIN_VALUE) {
            int absVelocityX = Math.abs(velocityX);
            int absVelocityY = Math.abs(velocityY);
            boolean isHorizontal = absVelocityX > absVelocityY;
            int magnitude = isHorizontal ? absVelocityX : absVelocityY;
            int dimension = isHorizontal ? rv.getWidth() : rv.getHeight();
            float ratio = (float) magnitude / dimension;
            int baseDuration = (int) ((ratio + 1.0f) * 300.0f);
            int maxDuration = 2000;
            int clamped = Math.min(baseDuration, maxDuration);
            effectiveDuration = clamped;
        }
        if (interpolatorToUse == null) {
            chosen = RecyclerView.Y0;
        }
        Interpolator currentInterpolator = interpolator;
        if (currentInterpolator != chosen) {
            interpolator = chosen;
            scroller = new OverScroller(rv.getContext(), chosen);
        }
        // The scroll starts from origin 0,0, so the reset makes run's first delta equal the
        // scroller's first position.
        lastY = 0;
        lastX = 0;
        rv.setScrollState(2);
        OverScroller scroller = this.scroller;
        scroller.startScroll(0, 0, velocityX, velocityY, effectiveDuration);
        postOnAnimationIfNeeded();
    }

    @Override
    public final void run() {
        RecyclerView rv = recyclerView;
        // scrollConsumed, preScrollConsumed and scrollingChildOffsetInWindow all alias the one
        // array rv.P0. Each reset to zero clears the others, and each read sees what the last call
        // wrote.
        int[] scrollConsumed = rv.P0;
        // With rv.J null, the scroll is aborted and the method returns before runningAnimation is
        // set or the scroll state is reset.
        if (rv.J == null) {
            rv.removeCallbacks(this);
            this.scroller.abortAnimation();
            return;
        }
        pendingRerun = false;
        runningAnimation = true;
        rv.o();
        OverScroller scroller = this.scroller;
        if (scroller.computeScrollOffset()) {
            int x = scroller.getCurrX();
            int y = scroller.getCurrY();
            int dx = x - lastX;
            int dy = y - lastY;
            lastX = x;
            lastY = y;
            int[] preScrollConsumed = rv.P0;
            preScrollConsumed[0] = 0;
            preScrollConsumed[1] = 0;
            // When rv.u returns true, whatever it wrote into the shared array is taken off dx and
            // dy.
            if (rv.u(dx, dy, 1, preScrollConsumed, null)) {
                dx -= scrollConsumed[0];
                dy -= scrollConsumed[1];
            }
            if (rv.getOverScrollMode() != 2) {
                rv.n(dx, dy);
            }
            int consumedX;
            int consumedY;
            // With rv.I null, nothing is consumed here and all of dx and dy is left over.
            if (rv.I != null) {
                scrollConsumed[0] = 0;
                scrollConsumed[1] = 0;
                rv.d0(dx, dy, scrollConsumed);
                consumedX = scrollConsumed[0];
                consumedY = scrollConsumed[1];
                dx -= consumedX;
                dy -= consumedY;
                SmoothScroller smoothScroller = rv.J.e;
                if (smoothScroller != null && !smoothScroller.d && smoothScroller.e) {
                    int itemCount = rv.D0.b();
                    // An item count of 0 calls i() on the smooth scroller. A target a past the end
                    // is clamped first: 5 items and a = 7 give a = 4, before g gets the consumed
                    // amounts.
                    if (itemCount == 0) {
                        smoothScroller.i();
                    } else if (smoothScroller.a >= itemCount) {
                        smoothScroller.a = itemCount - 1;
                        smoothScroller.g(consumedX, consumedY);
                    } else {
                        smoothScroller.g(consumedX, consumedY);
                    }
                }
            } else {
                consumedX = 0;
                consumedY = 0;
            }
            boolean noDecor = rv.L.isEmpty();
            if (!noDecor) {
                rv.invalidate();
            }
            int[] scrollingChildOffsetInWindow = rv.P0;
            scrollingChildOffsetInWindow[0] = 0;
            scrollingChildOffsetInWindow[1] = 0;
            // rv.v writes into the shared array again, and what it wrote is subtracted to get the
            // leftover on each axis.
            rv.v(consumedX, consumedY, dx, dy, null, 1, scrollingChildOffsetInWindow);
            int leftoverX = dx - scrollConsumed[0];
            int leftoverY = dy - scrollConsumed[1];
            boolean consumedAMotion = consumedX != 0 || consumedY != 0;
            if (consumedAMotion) {
                rv.w(consumedX, consumedY);
            }
            boolean invalidLayout = RecyclerView.e(rv);
            if (!invalidLayout) {
                rv.invalidate();
            }
            boolean atFinalX = scroller.getCurrX() == scroller.getFinalX();
            boolean atFinalY = scroller.getCurrY() == scroller.getFinalY();
            // keep going while an axis has neither reached its end nor left anything unconsumed
            boolean stillScrolling = !scroller.isFinished()
                    && (!atFinalX && leftoverX == 0 || !atFinalY && leftoverY == 0);
            SmoothScroller smoothScroller = rv.J.e;
            // Reposting continues while smoothScroller.d is true or motion remains, and the
            // listener then receives this frame's consumed amounts.
            if (smoothScroller != null && smoothScroller.d || stillScrolling) {
                postOnAnimationIfNeeded();
                ScrollObserver listener = rv.B0;
                if (listener != null) {
                    listener.onScroll(rv, consumedX, consumedY);
                }
            } else {
                if (rv.getOverScrollMode() != 2) {
                    // The leftover's sign gives each axis its direction and the scroller's current
                    // speed gives the size. leftoverX -3 at velocity 800 gives vX -800, which is
                    // absorbed as 800 after rv.y().
                    int velocity = (int) scroller.getCurrVelocity();
                    int vX = 0;
                    if (leftoverX < 0) {
                        vX = -velocity;
                    } else if (leftoverX > 0) {
                        vX = velocity;
                    }
                    int vY = 0;
                    if (leftoverY < 0) {
                        vY = -velocity;
                    } else if (leftoverY > 0) {
                        vY = velocity;
                    }
                    if (vX < 0) {
                        rv.y();
                        if (rv.h0.isFinished()) {
                            rv.h0.onAbsorb(-vX);
                        }
                    } else if (vX > 0) {
                        rv.z();
                        if (rv.j0.isFinished()) {
                            rv.j0.onAbsorb(vX);
                        }
                    }
                    if (vY < 0) {
                        rv.A();
                        if (rv.i0.isFinished()) {
                            rv.i0.onAbsorb(-vY);
                        }
                    } else if (vY > 0) {
                        rv.x();
                        if (rv.k0.isFinished()) {
                            rv.k0.onAbsorb(vY);
                        }
                    }
                    if (vX != 0 || vY != 0) {
                        WeakHashMap weakHashMap = ViewCompatHelper.viewMap;
                        rv.postInvalidateOnAnimation();
                    }
                }
                PositionRegistry queue = rv.C0;
                int[] idArray = (int[]) queue.positions;
                if (idArray != null) {
                    // Every slot of the positions array becomes -1 and count becomes 0. A null
                    // array only resets the count.
                    Arrays.fill(idArray, -1);
                }
                queue.count = 0;
            }
        }
        SmoothScroller smoothScroller = rv.J.e;
        if (smoothScroller != null && smoothScroller.d) {
            smoothScroller.g(0, 0);
        }
        runningAnimation = false;
        // A repost requested during this run is honoured now, and the scroll state is left
        // unchanged.
        if (pendingRerun) {
            rv.removeCallbacks(this);
            WeakHashMap weakHashMap = ViewCompatHelper.viewMap;
            rv.postOnAnimation(this);
            return;
        }
        // Reached only when this run queued no repost, because a repost requested during run
        // always sets pendingRerun.
        rv.setScrollState(0);
        int settleScrollAfterFlingBehaviour = 1;
        rv.j0(settleScrollAfterFlingBehaviour);
    }
}
