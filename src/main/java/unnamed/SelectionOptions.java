package unnamed;

import java.util.List;

/** The options of a single-choice dialog (each with its label and whether it is selected). */
public final class SelectionOptions {
    public final List options;

    public SelectionOptions(List options) {
        this.options = options;
    }
}
