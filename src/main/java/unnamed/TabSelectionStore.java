package unnamed;

import com.bradevan.view.entities.MainTab;

/**
 * The main screen's selected bottom tab, kept for the running process so that a recreated main
 * screen opens the tab that was shown last. Observers hear of every change.
 */
public class TabSelectionStore extends StoreBase implements Product2 {
    private MainTab selected = MainTab.WEIGHT;

    @Override
    public void request(ResultCallback callback) {
        callback.onResult(selected);
    }

    public void select(MainTab tab) {
        if (selected != tab) {
            selected = tab;
            notifyObservers(sequence.incrementAndGet());
        }
    }
}
