package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * A screen's fragment manager as the screens use it: the support FragmentManager of the activity,
 * with its back stack, its added fragments and its lifecycle listeners under the names the screens
 * read.
 */
public class FragmentHost {
    public final FragmentManager manager;

    /** The back stack, read live from the manager. */
    public final List<FragmentManager.BackStackEntry> backStackEntries;

    /**
     * An operation queued but not yet run. The support manager keeps its own queue, so nothing is
     * held here.
     */
    public Object pendingOperation;

    /** The fragments added to the manager. */
    public final AddedFragments fragmentStore;

    /** Adding a listener registers it with the manager. */
    public final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycleListeners;

    public FragmentHost(FragmentManager manager) {
        this.manager = manager;
        this.backStackEntries = new AbstractList<>() {
            @Override
            public FragmentManager.BackStackEntry get(int index) {
                return manager.getBackStackEntryAt(index);
            }

            @Override
            public int size() {
                return manager.getBackStackEntryCount();
            }
        };
        this.fragmentStore = new AddedFragments(manager);
        this.fragmentLifecycleListeners = new ArrayList<>() {
            @Override
            public boolean add(FragmentManager.FragmentLifecycleCallbacks callbacks) {
                manager.registerFragmentLifecycleCallbacks(callbacks, false);
                return super.add(callbacks);
            }
        };
    }

    /** Runs the pop operation now. */
    public final void backStack(BackStackPopOperation operation, boolean allowStateLoss) {
        operation.run();
    }

    public final void addBackStackListener(FragmentManager.OnBackStackChangedListener listener) {
        manager.addOnBackStackChangedListener(listener);
    }

    /** The fragments added to a manager, in the order they were added. */
    public static final class AddedFragments {
        private final FragmentManager manager;

        AddedFragments(FragmentManager manager) {
            this.manager = manager;
        }

        public final List<Fragment> getAddedFragments() {
            return manager.getFragments();
        }
    }
}
