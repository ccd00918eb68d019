/*
 * Runnable that acts on a RecyclerView in one of two ways, chosen by mode. Mode 0 handles a layout
 * step gated by the view's flags; any other mode runs pending item animations.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewTask implements Runnable {
    public final int mode;
    public final RecyclerView view;

    public RecyclerViewTask(RecyclerView recyclerView, int i) {
        this.mode = i;
        this.view = recyclerView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        RecyclerView recyclerView = this.view;
        switch (i) {
            case 0:
                // Nothing happens unless Q is set and no layout is already requested. Then, if O
                // is not set, a layout is requested; if O and T are both set, only S is set; if O
                // is set without T, o() is called.
                if (recyclerView.Q && !recyclerView.isLayoutRequested()) {
                    if (!recyclerView.O) {
                        recyclerView.requestLayout();
                        return;
                    } else if (recyclerView.T) {
                        recyclerView.S = true;
                        return;
                    } else {
                        recyclerView.o();
                        return;
                    }
                }
                return;
            default:
                // Other modes run pending item animations if an animator is set, then clear J0.
                RecyclerItemAnimator recyclerItemAnimator = recyclerView.l0;
                if (recyclerItemAnimator != null) {
                    recyclerItemAnimator.runPendingAnimations();
                }
                recyclerView.J0 = false;
                return;
        }
    }
}
