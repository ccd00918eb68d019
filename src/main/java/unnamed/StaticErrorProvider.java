/*
 * Provider whose invoke never returns: it always throws IllegalStateException with a message
 * chosen by mode (0, 1, or any other value). The Worker constructor fixes mode 0 and ignores the
 * worker.
 */
package unnamed;

import androidx.work.Worker;

public final class StaticErrorProvider implements StaticProvidable {
    public final int mode;

    public StaticErrorProvider(Worker worker) {
        this.mode = 0;
    }

    public StaticErrorProvider(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        if (i == 0) {
            throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
        }
        else if (i == 1) {
            throw new IllegalStateException("No ColorScheme provided! Ensure your content is wrapped in OssLicensesTheme.");
        }
        else {
            throw new IllegalStateException("No Typography provided!");
        }
    }
}
