package unnamed;

import com.bradevan.view.entities.MainTab;

/** Selects a tab of the main screen, then runs the given action. */
public interface TabSelector {
    void selectTab(MainTab tab, RunnableDispatcher onSelected);
}
