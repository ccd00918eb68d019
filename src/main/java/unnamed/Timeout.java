/*
 * Keeps an optional absolute deadline and a separate timeout duration, both in nanoseconds, with
 * setters that return this for chaining. Callers run throwIfReached, which fails first on thread
 * interruption and then on a deadline that has passed.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public abstract class Timeout {
    public static final NoTimeout NONE;

    public boolean hasDeadline;
    public long deadlineNanoTime;
    public long timeoutNanos;

    public Timeout clearDeadline() {
        // Clears only the flag; the old deadlineNanoTime stays stored but is ignored until
        // deadlineNanos sets a new one.
        this.hasDeadline = false;
        return this;
    }

    public Timeout clearTimeout() {
        this.timeoutNanos = 0L;
        return this;
    }

    public long deadlineNanosValue() {
        if (this.hasDeadline) {
            return this.deadlineNanoTime;
        }
        Logger2.failIllegalState("No deadline");
        return 0L;
    }

    public Timeout deadlineNanos(final long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }

    public boolean hasDeadlineSet() {
        return this.hasDeadline;
    }

    public void throwIfReached() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
        // Testing the difference against zero, instead of comparing the two times directly, stays
        // correct when nanoTime values wrap.
        if (!this.hasDeadline || this.deadlineNanoTime - System.nanoTime() > 0L) {
            return;
        }
        throw new InterruptedIOException("deadline reached");
    }

    public Timeout timeout(final long l) {
        final TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        if (l >= 0L) {
            // timeout(250) stores 250,000,000 nanoseconds; negative values are rejected below.
            this.timeoutNanos = timeUnit.toNanos(l);
            return this;
        }
        Logger2.failIllegalArgumentLong("timeout < 0: ", l);
        return null;
    }

    static {
        NONE = new NoTimeout();
    }
}
