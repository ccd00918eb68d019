package unnamed;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.HashSet;
import java.util.List;

/**
 * The options of a single-choice list dialog: their labels and the chosen one. attachTo puts one
 * radio button per option into the container; a choice is told to every listener.
 */
public class RadioGroupController {
    public final List<CharSequence> labels;
    public int selectedIndex;
    public final HashSet<Listener> listeners = new HashSet<>();

    public RadioGroupController(List<CharSequence> labels, int selectedIndex) {
        this.labels = labels;
        this.selectedIndex = selectedIndex;
    }

    public void attachTo(LinearLayout container) {
        RadioGroup group = new RadioGroup(container.getContext());
        for (int i = 0; i < labels.size(); i++) {
            RadioButton button = new RadioButton(container.getContext());
            button.setId(i + 1);
            button.setText(labels.get(i));
            group.addView(button);
        }
        if (selectedIndex >= 0 && selectedIndex < labels.size()) {
            group.check(selectedIndex + 1);
        }
        group.setOnCheckedChangeListener((g, checkedId) -> {
            selectedIndex = checkedId - 1;
            for (Listener listener : new HashSet<>(listeners)) {
                listener.onSelected(selectedIndex);
            }
        });
        container.addView(group);
    }

    /** Told the index of the chosen option. */
    public interface Listener {
        void onSelected(int index);
    }
}
