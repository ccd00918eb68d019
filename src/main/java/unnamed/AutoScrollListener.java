/*
 * Auto-scrolls a DropDownListView while a touch stays near its edges. Each down or move event
 * turns the touch position into signed horizontal and vertical velocities, stored in the
 * FadeState's startAlpha and endAlpha. If the list can still move in the vertical direction and
 * atEdge is not set, a TaskRunnable built with this listener is posted, delayed by the tap timeout
 * on the first pass of a gesture and run at once after that. Up and cancel events go through
 * scrollStep, which either clears atEdge or records the current time and alpha in the scroller.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

import java.util.WeakHashMap;

public final class AutoScrollListener implements View.OnTouchListener {
    /**
     * System tap timeout in milliseconds; copied into delayTimeout.
     */
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();
    public TaskRunnable scrollRunnable;

    public final float[] relativeVelocity;
    public final float[] maxRelativeVelocity;
    public final float[] minAbsVelocity;
    public final float[] maxAbsVelocity;
    public final DropDownListView listView;
    public final int delayTimeout;
    public final FadeState scroller;
    public final float[] acceleration;

    public final AccelerateInterpolator interpolator;

    public boolean enabled;
    public boolean scrolling;
    public boolean atEdge;
    public boolean touchActive;
    public boolean wasDelayed;

    public final DropDownListView listViewRef;

    public AutoScrollListener(DropDownListView listView) {
        super();

        FadeState scroller = new FadeState();
        scroller.startTime = Long.MIN_VALUE;
        scroller.holdStart = -1L;
        scroller.endTime = 0L;
        this.scroller = scroller;

        this.interpolator = new AccelerateInterpolator();

        this.relativeVelocity = new float[2];
        // Float.MAX_VALUE per axis: maxRelativeVelocity keeps it, so the edge zone is not capped,
        // while maxAbsVelocity is replaced below.
        this.maxRelativeVelocity = new float[]{3.4028235E38f, 3.4028235E38f};
        this.acceleration = new float[2];
        this.minAbsVelocity = new float[2];
        this.maxAbsVelocity = new float[]{3.4028235E38f, 3.4028235E38f};

        this.listView = listView;

        float density = Resources.getSystem().getDisplayMetrics().density;
        {
            // 1575 times the display density, rounded to whole pixels and divided by 1000; at
            // density 2 that is 3150, stored as 3.15.
            float v = 1575.0f * density;
            float maxVelocity = (int) (v + 0.5f) / 1000.0f;
            maxAbsVelocity[0] = maxVelocity;
        }
        {
            float v = 1575.0f * density;
            float maxVelocity = (int) (v + 0.5f) / 1000.0f;
            maxAbsVelocity[1] = maxVelocity;
        }

        // Same rounding for the minimum: at density 2, 315 × 2 = 630, stored as 0.63.
        float m = 315.0f * density;
        float minVelocity = (int) (m + 0.5f) / 1000.0F;

        minAbsVelocity[0] = minVelocity;
        minAbsVelocity[1] = minVelocity;

        maxRelativeVelocity[0] = 3.4028235E38f;
        maxRelativeVelocity[1] = 3.4028235E38f;

        // Edge zones cover 20% of the view's width and height.
        relativeVelocity[0] = 0.2F;
        relativeVelocity[1] = 0.2F;

        // Velocity scale is 0.001 times the list's size on that axis, applied in
        // computeTargetVelocity.
        acceleration[0] = 0.001F;
        acceleration[1] = 0.001F;

        this.delayTimeout = tapTimeout;

        {
            // Both durations are 500 milliseconds; holdDuration caps the elapsed time that
            // scrollStep records.
            scroller.fadeInDuration = 500;
            scroller.holdDuration = 500;
        }

        this.listViewRef = listView;
    }

    /**
     * Bounds value to [min, max]; NaN passes through unchanged because both comparisons are false.
     */
    public static float clamp(float value, float min, float max) {
        if (value > max) {
            return max;
        } else if (value < min) {
            return min;
        }
        return value;
    }

    /**
     * direction 0 is horizontal, 1 vertical. E.g. height 500, zone 0.2 × 500 = 100, touch at y =
     * 20: the near edge gives 1 − 20/100 = 0.8, the far edge 0, so diff is −0.8; the accelerate
     * curve squares 0.8 to 0.64, times 0.001 × 500 = 0.5 gives 0.32, raised to the minimum (0.63
     * at density 2) and negated to −0.63.
     */
    public final float computeTargetVelocity(int direction, float relativeX,
                                             float relativeWidth, float listWidth) {
        float edge = relativeVelocity[direction];

        float maxRel = clamp(edge * relativeWidth, 0.0F, maxRelativeVelocity[direction]);
        float firstEdgeValue = computeEdgeValue(relativeX, maxRel);
        float secondEdgeValue = computeEdgeValue(relativeWidth - relativeX, maxRel);
        // Negative when the touch is nearer the start edge, positive when nearer the end edge, and
        // zero when both edges weigh the same, which yields no velocity.
        float diff = secondEdgeValue - firstEdgeValue;

        float interpolatedVelocity;

        if (diff < 0.0F) {
            interpolatedVelocity = -interpolator.getInterpolation(-diff);
            interpolatedVelocity = clamp(interpolatedVelocity, -1.0F, 1.0F);
        } else if (diff > 0.0F) {
            interpolatedVelocity = interpolator.getInterpolation(diff);
            interpolatedVelocity = clamp(interpolatedVelocity, -1.0F, 1.0F);
        } else {
            return 0.0F;
        }

        if (interpolatedVelocity == 0.0F) {
            return 0.0F;
        }

        float acceleration = this.acceleration[direction] * listWidth;
        float minVelocity = this.minAbsVelocity[direction];
        float maxVelocity = this.maxAbsVelocity[direction];

        if (interpolatedVelocity > 0.0F) {
            float velocity = interpolatedVelocity * acceleration;

            return clamp(velocity, minVelocity, maxVelocity);
        }

        interpolatedVelocity = -interpolatedVelocity;
        float NewVelocity = interpolatedVelocity * acceleration;

        return -clamp(NewVelocity, minVelocity, maxVelocity);
    }

    /**
     * Returns 1 − s/t inside the zone [0, t), 1 for a touch past the edge (s < 0) only while
     * atEdge is set, and 0 otherwise or when the zone is empty.
     */
    public final float computeEdgeValue(float s, float t) {
        if (t != 0.0F) {
            if (s < t) {
                if (s >= 0.0F) {
                    float a = 1.0F - (s / t);
                    return a;
                } else if (this.atEdge) {
                    return 1.0F;
                }
            }
        }
        return 0.0F;
    }

    /**
     * Runs on up and cancel: with scrolling set it only clears atEdge; otherwise it stores the
     * time since scroller.startTime, bounded to [0, holdDuration], as fadeOutDuration, samples the
     * scroller's alpha now and marks now as holdStart.
     */
    public final void scrollStep() {
        if (scrolling) {
            atEdge = false;
            return;
        }

        {
            long baseTime = AnimationUtils.currentAnimationTimeMillis();
            long delta = baseTime - scroller.startTime;
            int timeSinceStart = (int) delta;

            int holdDuration = scroller.holdDuration;
            if (timeSinceStart > holdDuration) {
                timeSinceStart = holdDuration;
            } else if (timeSinceStart < 0) {
                timeSinceStart = 0;
            }
            scroller.fadeOutDuration = timeSinceStart;
            scroller.holdAlpha = scroller.getAlphaAt(baseTime);
            scroller.holdStart = baseTime;
        }
    }

    /**
     * Uses the sign of the vertical velocity in endAlpha: positive checks for content below,
     * negative for content above. A zero velocity gives 0/0 = NaN, which casts to 0, so no scroll
     * is reported; an empty list also reports none.
     */
    public final boolean canScrollMore() {
        FadeState scroller = this.scroller;
        float endAlpha = scroller.endAlpha;
        float absEndAlpha = Math.abs(endAlpha);
        float sign = endAlpha / absEndAlpha;
        int edge = (int) sign;
        float qr = scroller.startAlpha;
        float direction = Math.abs(qr);

        if (edge != 0) {
            {
                DropDownListView listView = this.listViewRef;
                int count = listView.getCount();
                if (count != 0) {
                    int childCount = listView.getChildCount();
                    int firstVisiblePosition = listView.getFirstVisiblePosition();
                    int afterLast = firstVisiblePosition + childCount;
                    boolean can = false;
                    if (edge > 0) {
                        // Content remains below when positions past the last visible one exist or
                        // the last child ends below the list's bottom.
                        boolean sit = (afterLast < count) || listView.getChildAt(childCount - 1).getBottom() > listView.getHeight();
                        if (sit) {
                            can = true;
                        }
                    } else if (edge < 0) {
                        // Content remains above when the first visible position is past 0 or the
                        // first child starts above the top.
                        boolean child = firstVisiblePosition > 0 || listView.getChildAt(0).getTop() < 0;
                        if (child) {
                            can = true;
                        }
                    }
                    return can;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (this.enabled) {
            int actionMasked = event.getActionMasked();

            // MotionEvent action codes: 0 down, 1 up, 2 move, 3 cancel. Down and move fall through
            // to the velocity update, up and cancel end in scrollStep, and any other action is
            // ignored.
            if (actionMasked != 0) {
                if (actionMasked == 1) {
                    this.scrollStep();
                    return false;
                }
                if (actionMasked != 2) {
                    if (actionMasked != 3) {
                        return false;
                    }
                    this.scrollStep();
                    return false;
                }
            } else {
                // A new gesture clears wasDelayed, so its first scroll waits the delay again.
                this.touchActive = true;
                this.wasDelayed = false;
            }

            DropDownListView listView = this.listView;
            {
                float positionX = event.getX();
                float viewWidth = view.getWidth();
                float listWidth = listView.getWidth();
                float velocityX = this.computeTargetVelocity(0, positionX, viewWidth, listWidth);
                float positionY = event.getY();
                float viewHeight = view.getHeight();
                float listHeight = listView.getHeight();
                float velocityY = this.computeTargetVelocity(1, positionY, viewHeight, listHeight);
                FadeState scroller = this.scroller;
                scroller.startAlpha = velocityX;
                scroller.endAlpha = velocityY;
            }

            // While atEdge is set no further runnable is posted; the runnable is created once and
            // reused.
            if (!atEdge && canScrollMore()) {
                TaskRunnable runnable = this.scrollRunnable;
                if (runnable == null) {
                    runnable = new TaskRunnable(3, this);
                    this.scrollRunnable = runnable;
                }
                atEdge = true;
                scrolling = true;
                int delay;
                // Only the first scroll of a gesture waits delayTimeout; later ones, and all of
                // them when the timeout is 0, run immediately.
                if (!wasDelayed && (delay = this.delayTimeout) > 0) {
                    listView.postOnAnimationDelayed(runnable, delay);
                } else {
                    runnable.run();
                }
                wasDelayed = true;
            }
        }
        // Returns false in every case, so the touch is never consumed here.
        return false;
    }
}
