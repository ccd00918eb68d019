package unnamed;

import androidx.fragment.app.FragmentManager;

/**
 * Pops the back stack of a FragmentHost: the top entry for an id below 0, else down to the entry
 * with that id (flags as FragmentManager.popBackStack takes them).
 */
public final class BackStackPopOperation implements Runnable {
    public final FragmentHost host;
    public final int id;
    public final int flags;

    public BackStackPopOperation(FragmentHost host, int id, int flags) {
        this.host = host;
        this.id = id;
        this.flags = flags;
    }

    @Override
    public final void run() {
        final FragmentManager manager = host.manager;
        if (id < 0) {
            manager.popBackStack();
        } else {
            manager.popBackStack(id, flags);
        }
    }
}
