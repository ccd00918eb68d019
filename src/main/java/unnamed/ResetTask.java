/*
 * TimerTask that, when it fires, clears the owner's resetPending flag and does nothing else.
 */
package unnamed;

import java.util.TimerTask;

public class ResetTask extends TimerTask {
    public final ExportBinding owner;

    public ResetTask(ExportBinding owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.resetPending = false;
    }
}
