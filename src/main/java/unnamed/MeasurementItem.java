package unnamed;

import com.bradevan.view.data.MeasurementUiEntry;

/** One row of the measurements list: a measurement type with the value entered for it. */
public final class MeasurementItem {
    public final MeasurementUiEntry entry;
    /** The same entry; the click listeners read it under this name. */
    public final MeasurementUiEntry measurement;
    /** Whether the row offers the editor of its type (a custom type). */
    public final boolean showActions;
    /** The last measurement row: its keyboard action is Done instead of Next. */
    public final boolean isLast;

    public MeasurementItem(MeasurementUiEntry entry, boolean showActions, boolean isLast) {
        this.entry = entry;
        this.measurement = entry;
        this.showActions = showActions;
        this.isLast = isLast;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MeasurementItem)) {
            return false;
        }
        final var item = (MeasurementItem) other;
        return entry.equals(item.entry) && showActions == item.showActions && isLast == item.isLast;
    }

    @Override
    public int hashCode() {
        return entry.hashCode() * 31 + (showActions ? 2 : 0) + (isLast ? 1 : 0);
    }
}
