/*
 * Tracks the fragments added under one host and passes host-wide events down the tree. Each
 * dispatch method walks the list and, only when recursive is true, calls the same method on every
 * existing child registry with true, so the walk reaches the deepest level. With recursive false,
 * no child is reached.
 */
package unnamed;

import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragments of a host: its store, and the host events passed down to the added fragments'
 * child registries.
 */
public class FragmentRegistry {
    public final FragmentStore store;
    /**
     * The dispatch loops walk this list front to back.
     */
    public final List<ManagedFragment> fragments = new ArrayList<>();
    public ManagedFragment parent;

    public FragmentRegistry(FragmentStore store) {
        this.store = store;
    }

    /**
     * Only the first matching entry is dropped. The flags are set even when the fragment was not
     * in the list, so it always ends up marked as removing and not added.
     */
    public void removeFragment(ManagedFragment fragment) {
        this.fragments.remove(fragment);
        fragment.added = false;
        fragment.removing = true;
    }

    /** True for a host's own registry, and for a child registry whose parent is added. */
    public boolean isParentAdded() {
        return this.parent == null || this.parent.added;
    }

    public void dispatchConfigurationChanged(boolean recursive, Configuration configuration) {
        for (ManagedFragment fragment : this.fragments) {
            if (recursive && fragment.childManager != null) {
                fragment.childManager.dispatchConfigurationChanged(true, configuration);
            }
        }
    }

    public void dispatchLowMemory(boolean recursive) {
        for (ManagedFragment fragment : this.fragments) {
            if (recursive && fragment.childManager != null) {
                fragment.childManager.dispatchLowMemory(true);
            }
        }
    }

    public void dispatchMultiWindowModeChanged(boolean recursive) {
        for (ManagedFragment fragment : this.fragments) {
            if (recursive && fragment.childManager != null) {
                fragment.childManager.dispatchMultiWindowModeChanged(true);
            }
        }
    }

    public void dispatchPictureInPictureModeChanged(boolean recursive) {
        for (ManagedFragment fragment : this.fragments) {
            if (recursive && fragment.childManager != null) {
                fragment.childManager.dispatchPictureInPictureModeChanged(true);
            }
        }
    }
}
