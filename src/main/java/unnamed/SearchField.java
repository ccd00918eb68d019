package unnamed;

import android.widget.EditText;

import java.util.ArrayList;

/** A search input with a clear button; the listeners are told when the text was cleared. */
public class SearchField {
    public EditText input;
    public final ArrayList<Runnable> clearListeners = new ArrayList<>();

    public SearchField(EditText input) {
        this.input = input;
    }

    public void notifyCleared() {
        for (Runnable listener : new ArrayList<>(clearListeners)) {
            listener.run();
        }
    }
}
