/*
 * Tracks a finished flag for an action mode shown in an ActionBarContextView. finish touches the
 * view only while the flag is clear, markFinished sets the flag, and restore calls a on the view
 * and clears the flag again.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarContextView;

public final class ContextualActionMode implements ActionModeState {
    public Object contextView;
    public boolean finished;
    public int originalFlags;

    @Override
    public void finish() {
        if (finished) {
            return;
        }
        ActionBarContextView view = (ActionBarContextView) contextView;
        view.C = null;
        ActionBarContextView.b(view, originalFlags);
    }

    @Override
    public void markFinished() {
        finished = true;
    }

    @Override
    public void restore() {
        ActionBarContextView.a((ActionBarContextView) contextView);
        finished = false;
    }
}
