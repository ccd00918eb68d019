package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A picker row: the value shown and the options the picker offers. */
public final class SelectedItem {
    public static final SelectedItem NONE = new SelectedItem(null, new ArrayList());

    public final Object value;
    public final List options;

    public SelectedItem(Object value, List options) {
        this.value = value;
        this.options = options;
    }
}
