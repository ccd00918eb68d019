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

    public PendingResultHolder() {
    }
}
