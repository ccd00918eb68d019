package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment transaction on a FragmentHost: the animations, the fragments to add and the back
 * stack choice are collected in fields, then commit builds and commits the support transaction.
 * Each added fragment takes the place of the one its container shows (the exit animation plays on
 * that one, and popping the back stack brings it back).
 */
public final class ScreenTransaction {
    public final FragmentHost host;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public boolean allowsBackStack = true;
    public boolean addToBackStack;
    public String breadCrumbTitle;
    private final List<Object[]> additions = new ArrayList<>();

    public ScreenTransaction(FragmentHost host) {
        this.host = host;
    }

    public final ScreenTransaction add(int containerId, Fragment fragment, String tag) {
        additions.add(new Object[]{containerId, fragment, tag});
        return this;
    }

    public final int commit(boolean allowStateLoss, boolean reorderingAllowed) {
        final FragmentTransaction transaction = host.manager.beginTransaction();
        transaction.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim);
        for (Object[] addition : additions) {
            transaction.replace((Integer) addition[0], (Fragment) addition[1], (String) addition[2]);
        }
        if (addToBackStack) {
            transaction.addToBackStack(breadCrumbTitle);
        }
        transaction.setReorderingAllowed(reorderingAllowed);
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
