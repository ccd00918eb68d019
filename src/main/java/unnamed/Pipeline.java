package unnamed;

/**
 * A running transition between values: the current value, the value it is measured against, its
 * target, its timer (Long.MIN_VALUE while not started) and whether it was dismissed.
 */
public final class Pipeline {
    /** Gives a time in nanoseconds. */
    public interface Timer {
        long getTime();
    }

    /** Gives the current value of the settings the transition follows. */
    public interface Settings {
        Object currentValue();
    }

    /** A segment of a transition, from one state to another. */
    public interface Segment {
        boolean isTransitioning(Object from, Object to);
    }

    public StateProvider current;
    public StateProvider referenceValue;
    public StateProvider target;
    public StateProvider isDismissed;
    public Timer timer;
    public Settings settings;
    public Object startTime;
    public Object runningState;
    private long playTimeNanos;
    private boolean finished;
    private Object initialState;

    public boolean isRunning() {
        return this.timer != null && this.timer.getTime() != Long.MIN_VALUE && !this.finished;
    }

    public boolean isFinished() {
        return this.finished;
    }

    /** The segment from the state the transition started in to its target. */
    public Segment segment() {
        final Object from = this.current == null ? null : this.current.getValue();
        final Object to = this.target == null ? null : this.target.getValue();
        return (a, b) -> java.util.Objects.equals(a, from) && java.util.Objects.equals(b, to);
    }

    public void setPlayTime(long playTimeNanos) {
        this.playTimeNanos = playTimeNanos;
    }

    /** Called on each frame; a zero-duration (or skipped) frame finishes the transition. */
    public void onFrame(boolean skip, long playTimeNanos) {
        this.playTimeNanos = playTimeNanos;
        if (skip) {
            this.finished = true;
        }
    }
}
