/*
 * Tests ApplicationExitInfo records against exit reason codes, with kind choosing which rule
 * applies.
 */
package unnamed;

import android.app.ApplicationExitInfo;
import android.system.OsConstants;

import java.util.function.Predicate;

public final class ExitReasonFilter implements Predicate {
    public final int kind;

    public ExitReasonFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        // Kind 0 accepts only reason 6. Any other kind accepts reason 3 whose description contains
        // "OOM", or reason 2 with status SIGKILL. A null description fails the first test instead
        // of throwing.
        switch (this.kind) {
            case 0:
                ApplicationExitInfo applicationExitInfo = (ApplicationExitInfo) obj;
                return applicationExitInfo.getReason() != 6 ? false : true;
            default:
                ApplicationExitInfo applicationExitInfo2 = (ApplicationExitInfo) obj;
                return ((applicationExitInfo2.getReason() == 3 && applicationExitInfo2.getDescription() != null && applicationExitInfo2.getDescription().contains("OOM")) || (applicationExitInfo2.getReason() == 2 && applicationExitInfo2.getStatus() == OsConstants.SIGKILL)) ? true : false;
        }
    }
}
