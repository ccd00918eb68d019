/*
 * Consumer that forwards one of four host events to a FragmentRegistry, chosen by kind: 0 is a
 * configuration change, 1 is a trim-memory level, 2 is a multi-window mode change, and any other
 * value is a picture-in-picture change. Each case does nothing unless isParentAdded returns true.
 */
package unnamed;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;

import android.content.res.Configuration;

public final class ValueConsumer2 implements ValueConsumer {
    public final int kind;
    public final FragmentRegistry target;

    public ValueConsumer2(FragmentRegistry registry, int i) {
        this.kind = i;
        this.target = registry;
    }

    @Override
    public final void accept(Object obj) {
        // kind is fixed at construction, so each instance handles only one event type and casts
        // obj to that event's class.
        switch (this.kind) {
            case 0:
                FragmentRegistry configRegistry = this.target;
                Configuration configuration = (Configuration) obj;
                if (configRegistry.isParentAdded()) {
                    // Passes the new Configuration with false as the first argument.
                    configRegistry.dispatchConfigurationChanged(false, configuration);
                    return;
                }
                return;
            case 1:
                FragmentRegistry memoryRegistry = this.target;
                Integer num = (Integer) obj;
                // 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE
                if (memoryRegistry.isParentAdded() && num.intValue() == 80) {
                    // Only level 80 leads to a low-memory dispatch; other levels, such as 60, are
                    // ignored.
                    memoryRegistry.dispatchLowMemory(false);
                    return;
                }
                return;
            case 2:
                FragmentRegistry multiWindowRegistry = this.target;
                MultiWindowModeChangedInfo info = (MultiWindowModeChangedInfo) obj;
                if (multiWindowRegistry.isParentAdded()) {
                    boolean inMultiWindowMode = info.isInMultiWindowMode();
                    // Dispatches with false as the argument.
                    multiWindowRegistry.dispatchMultiWindowModeChanged(false);
                    return;
                }
                return;
            default:
                FragmentRegistry pictureInPictureRegistry = this.target;
                PictureInPictureModeChangedInfo flagHolder = (PictureInPictureModeChangedInfo) obj;
                if (pictureInPictureRegistry.isParentAdded()) {
                    boolean flag = flagHolder.isInPictureInPictureMode();
                    // Dispatches with false as the argument.
                    pictureInPictureRegistry.dispatchPictureInPictureModeChanged(false);
                    return;
                }
                return;
        }
    }
}
