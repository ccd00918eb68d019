/*
 * Keeps the selection in each TaggedValue's enabled flag and mirrors it in views that bind builds,
 * one per item in item order. Every checked change goes to onChecked, which updates the flags,
 * clears the other rows in single selection, and tells each listener the item's value.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * A list of labelled choices drawn as rows of radio buttons (or check boxes when multiSelect is
 * set) inside a container. In single selection, choosing a row clears the others; listeners are
 * told the chosen value.
 */
public final class ColorModeSelector {
    public final List<TaggedValue> items;
    public final HashSet<ColorModeListener> listeners = new HashSet<>();
    public boolean multiSelect = false;
    /**
     * Index-aligned with items: buttons.get(i) is the view of items.get(i), which onChecked relies
     * on when it unchecks other rows.
     */
    private final List<CompoundButton> buttons = new ArrayList<>();

    public ColorModeSelector(List<TaggedValue> items) {
        this.items = items;
    }

    public void bind(LinearLayout container) {
        buttons.clear();
        for (final TaggedValue item : items) {
            final CompoundButton button = multiSelect ? new CheckBox(container.getContext())
                    : new RadioButton(container.getContext());
            button.setText(item.label);
            // This is set before the listener is attached, so the initial state fires no onChecked
            // call.
            button.setChecked(item.enabled);
            // 16 dp in pixels, e.g. 32 on a density-2.0 screen.
            final int padding = (int) (16 * container.getResources().getDisplayMetrics().density);
            button.setPadding(padding, padding, padding, padding);
            button.setOnCheckedChangeListener((view, checked) -> onChecked(item, checked));
            container.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            buttons.add(button);
        }
    }

    private void onChecked(TaggedValue item, boolean checked) {
        // In single selection, uncheck events are ignored: the setChecked(false) calls below fire
        // this method again, and returning here keeps them from recursing or notifying listeners.
        if (!multiSelect && !checked) {
            return;
        }
        item.enabled = checked;
        if (!multiSelect) {
            for (int i = 0; i < items.size(); i++) {
                final TaggedValue other = items.get(i);
                if (other != item && other.enabled) {
                    other.enabled = false;
                    buttons.get(i).setChecked(false);
                }
            }
        }
        // Iterates over a copy so listeners may change the set during the call; in multi-select
        // mode unchecks are reported too, with the same value.
        for (ColorModeListener listener : new ArrayList<>(listeners)) {
            listener.onColorModeSelected(item.value);
        }
    }

    /** The first selected value, or null when nothing is selected. */
    public Object getSelectedValue() {
        for (TaggedValue item : items) {
            if (item.enabled) {
                return item.value;
            }
        }
        return null;
    }
}
