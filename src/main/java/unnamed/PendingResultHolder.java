package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The constructor sets nothing, so every field starts as null or false.
 */
public final class PendingResultHolder {
    public List items;

    public ArrayList sortedItems;

    public SettingsEntry listener;

    public boolean completed;

    /** The units screen of a custom measurement: the predefined units, the custom-unit row, and
     * whether a predefined unit (rather than the custom one) is selected. */
    public List units;

    public CustomUnitItem customItem;

    public boolean predefinedSelected;

    public PendingResultHolder() {
    }
}
