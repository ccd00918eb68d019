package unnamed;

import com.bradevan.data.entities.MeasurementType;
import com.bradevan.view.data.MeasurementUiEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * Builds the rows of the measurements screen: one row per stored measurement type (in the order
 * the types were created) with the value already entered for it, then the add-custom row and the
 * bottom space. The list goes to callback.
 */
public final class MeasurementsLoadTask implements Runnable {
    public final SettingsBridgeImpl bridge;
    public final List<MeasurementUiEntry> entries;
    public final ResultCallback2 callback;

    public MeasurementsLoadTask(SettingsBridgeImpl bridge, List<MeasurementUiEntry> entries, ResultCallback2 callback) {
        this.bridge = bridge;
        this.entries = entries;
        this.callback = callback;
    }

    @Override
    public void run() {
        bridge.loadTypes(result -> {
            final List<MeasurementType> types = new ArrayList<>((Collection<MeasurementType>) result);
            types.sort(Comparator.comparingLong(MeasurementType::getId));
            final List<Object> items = new ArrayList<>();
            for (int i = 0; i < types.size(); i++) {
                final MeasurementType type = types.get(i);
                MeasurementUiEntry entry = new MeasurementUiEntry(type, null);
                if (entries != null) {
                    for (final MeasurementUiEntry entered : entries) {
                        if (entered.getType().getId() == type.getId()) {
                            entry = entered;
                            break;
                        }
                    }
                }
                items.add(new MeasurementItem(entry, type.getPredefinedType() == null, i == types.size() - 1));
            }
            items.add(CustomMeasurementItem.INSTANCE);
            items.add(SpaceItem.INSTANCE);
            callback.onResult(items);
        });
    }
}
