/*
 * Runnable that does one of several jobs on a Calculator owner, chosen by taskId. Task 0 drains
 * the owner's out-of-frame queue inside a trace section. Task 1 dispatches a pending hover-exit
 * event, and any other id refreshes the owner's root.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

public final class OwnerRunnable implements Runnable {
    public final int taskId;
    public final Calculator owner;

    public OwnerRunnable(Calculator owner, int taskId) {
        this.taskId = taskId;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        Calculator owner = this.owner;
        switch (taskId) {
            case 0:
                TaskQueue queue = owner.outOfFrameTasks;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");

                try {
                    // Removes from the end, so the newest task runs first. The loop checks
                    // emptiness again each time, so tasks queued during the drain also run.
                    while (!queue.isEmpty()) {
                        ((StaticProvidable) queue.removeLast()).invoke();
                    }
                } finally {
                    Trace.endSection();
                }

                return;
            case 1:
                // The pending flag is cleared first. The stored event must be ACTION_HOVER_EXIT
                // (10), or an illegal-state failure is raised.
                owner.hoverExitPending = false;
                MotionEvent event = owner.lastHoverEvent;
                if (event.getActionMasked() == 10) {
                    owner.dispatchHoverExit(event);
                } else {
                    ModeSwitcher.failIllegalState("The ACTION_HOVER_EXIT event was not cleared.");
                }

                return;
            case 2:
                Calculator.refreshRoot(owner.getRoot());
                return;
            default:
                Calculator.refreshRoot(owner.getRoot());
                return;
        }
    }
}
