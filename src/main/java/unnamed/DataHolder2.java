package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * The number-picker sheet of a screen with what it shows (content: texts and range), the screen
 * it is shown on (host) and the callback waiting for the picked number.
 */
public final class DataHolder2 {
    public final FragmentActivity host;
    public final NumberPickerBottomSheet dialog = new NumberPickerBottomSheet();
    public final PickerConfig content = new PickerConfig(1);
    public Object callback;

    public DataHolder2(FragmentActivity host) {
        this.host = host;
    }
}
