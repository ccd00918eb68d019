/*
 * Coordinates a primary request and a second one, held in the field named error, under a lock, and
 * reports to an optional parent. Each request has an int state: resume sets 1, pause moves 1 to 2,
 * clear resets to 3, failure records 4 and success records 5. Resume starts only the primary. When
 * the primary succeeds, the error request is resumed, and only the error request's success is
 * passed to the parent. Permission checks ask the parent first, then admit the request that
 * currently applies.
 */
package unnamed;

public final class PairedRequestCoordinator
        implements
            RequestCoordinator,
            Animation2 {
    /**
     * Every state read and change happens while holding this lock, which is passed in by the
     * creator.
     */
    public final Object lock;
    public final RequestCoordinator parent;
    /**
     * Set after construction and dereferenced without null checks, so both requests must be set
     * before any other method runs.
     */
    public volatile Animation2 primary;
    public volatile Animation2 error;
    /**
     * Both states start at 3, the value clear also restores.
     */
    public int primaryState = 3;
    public int errorState = 3;

    public PairedRequestCoordinator(Object lock, RequestCoordinator coordinator) {
        this.lock = lock;
        this.parent = coordinator;
    }

    @Override
    public final boolean isFinished() {
        synchronized (this.lock) {
            return this.primary.isFinished() || this.error.isFinished();
        }
    }

    @Override
    public final boolean canCombine(Animation2 other) {
        // Only another paired coordinator can combine, and only when both primaries combine and
        // both error requests combine.
        if (!(other instanceof PairedRequestCoordinator)) {
            return false;
        } else {
            PairedRequestCoordinator that = (PairedRequestCoordinator) other;
            return this.primary.canCombine(that.primary)
                    && this.error.canCombine(that.error);
        }
    }

    @Override
    public final boolean canNotifyStatusChanged(Animation2 request) {
        synchronized (this.lock) {
            boolean parentAllows = this.parent == null
                    || this.parent.canNotifyStatusChanged(this);
            if (!parentAllows) {
                return false;
            }
            boolean triaged;
            // After the primary has succeeded (state 5), only the error request may notify, and
            // only once it has failed or succeeded. Before that, only the primary may.
            if (this.primaryState == 5) {
                if (request.equals(this.error)) {
                    triaged = this.errorState == 4 || this.errorState == 5;
                } else {
                    triaged = false;
                }
            } else {
                triaged = request.equals(this.primary);
            }
            return triaged;
        }
    }

    @Override
    public final boolean canSetImage(Animation2 request) {
        synchronized (this.lock) {
            boolean parentAllows = this.parent == null
                    || this.parent.canSetImage(this);
            if (!parentAllows) {
                return false;
            }
            // Only the primary may set the image, whatever state the error request is in.
            return request.equals(this.primary);
        }
    }

    @Override
    public final boolean canNotifyCleared(Animation2 request) {
        synchronized (this.lock) {
            return this.parent == null
                    || this.parent.canNotifyCleared(this);
        }
    }

    @Override
    public final void onRequestFailed(Animation2 request) {
        synchronized (this.lock) {
            // Failure is recorded for whichever request reported it. The parent then hears of
            // every failure, with this coordinator as the request.
            if (request.equals(this.primary)) {
                this.primaryState = 4;
            } else if (request.equals(this.error)) {
                this.errorState = 4;
            }
            if (this.parent != null) {
                this.parent.onRequestFailed(this);
            }
        }
    }

    @Override
    public final void onRequestSucceeded(Animation2 request) {
        synchronized (this.lock) {
            // Only the error request's success reaches the parent. A primary success is kept here.
            if (request.equals(this.error)) {
                this.errorState = 5;
                if (this.parent != null) {
                    this.parent.onRequestSucceeded(this);
                }
                return;
            }
            // The primary request ended: start the fallback request
            this.primaryState = 5;
            // The check stops a repeated primary success from resuming an error request that is
            // already at state 1.
            if (this.errorState != 1) {
                this.errorState = 1;
                this.error.resume();
            }
        }
    }

    @Override
    public final void pause() {
        synchronized (this.lock) {
            if (this.primaryState == 1) {
                this.primaryState = 2;
                this.primary.pause();
            }
            if (this.errorState == 1) {
                this.errorState = 2;
                this.error.pause();
            }
        }
    }

    @Override
    public final boolean isRunning() {
        synchronized (this.lock) {
            return this.primaryState == 1 || this.errorState == 1;
        }
    }

    @Override
    public final boolean isPaused() {
        synchronized (this.lock) {
            return this.primaryState == 3 && this.errorState == 3;
        }
    }

    @Override
    public final void resume() {
        synchronized (this.lock) {
            // Only the primary is started here. The error request waits for the primary's success.
            if (this.primaryState != 1) {
                this.primaryState = 1;
                this.primary.resume();
            }
        }
    }

    @Override
    public final void clear() {
        synchronized (this.lock) {
            this.primaryState = 3;
            this.primary.clear();
            // The primary is always cleared, but the error request only if it has left state 3.
            if (this.errorState == 3) {
                return;
            }
            this.errorState = 3;
            this.error.clear();
        }
    }

    @Override
    public final boolean isStarted() {
        synchronized (this.lock) {
            // True when either request has recorded state 4, which onRequestFailed sets.
            return this.primaryState == 4 || this.errorState == 4;
        }
    }

    @Override
    public final RequestCoordinator getRoot() {
        synchronized (this.lock) {
            // Walks up to the topmost coordinator, or returns this one when there is no parent.
            return this.parent != null ? this.parent.getRoot() : this;
        }
    }
}
