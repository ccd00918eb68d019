package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * A fragment transaction of a screen's fragment host that replaces fragments. The animations set
 * apply to the replacements made after they are set, as with FragmentTransaction.
 */
public final class BackStackTransaction {
    public final FragmentHost host;
    public boolean reorderingAllowed;
    public int enterAnimation;
    public int exitAnimation;
    public int popEnterAnimation;
    public int popExitAnimation;
    private final FragmentTransaction transaction;

    public BackStackTransaction(FragmentHost host) {
        this.host = host;
        this.transaction = host.manager.beginTransaction();
    }

    public BackStackTransaction replace(int containerId, Fragment fragment, String tag) {
        transaction.setCustomAnimations(enterAnimation, exitAnimation, popEnterAnimation, popExitAnimation);
        transaction.replace(containerId, fragment, tag);
        return this;
    }

    /** Commits; with executeNow the host runs the transaction at once instead of on the next frame. */
    public int commitInternal(boolean allowStateLoss, boolean executeNow) {
        transaction.setReorderingAllowed(reorderingAllowed);
        final int id = allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
        if (executeNow) {
            host.manager.executePendingTransactions();
        }
        return id;
    }
}
