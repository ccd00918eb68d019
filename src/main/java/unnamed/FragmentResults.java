package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import org.parceler.Parcels;

/**
 * Listens for the item a bottom sheet or dialog sends back under a key (see
 * BaseBottomSheetDialogFragment.dispatchResult) and hands it, when it has the expected type, to
 * the listener while the owner is started.
 */
public final class FragmentResults {
    private FragmentResults() {
    }

    public static void register(String key, Class type, FragmentManager manager, LifecycleOwner owner, ResultCallback2 listener) {
        manager.setFragmentResultListener(key, owner, (requestKey, bundle) -> {
            final Object item = itemOf(bundle);
            if (type.isInstance(item)) {
                listener.onResult(item);
            } else {
                Logger3.log("Unexpected fragment result for " + requestKey + ". Should not happen!");
            }
        });
    }

    private static Object itemOf(Bundle bundle) {
        if (bundle.containsKey("ITEM_SERIALIZABLE")) {
            return bundle.getSerializable("ITEM_SERIALIZABLE");
        }
        final Parcelable parcelable = bundle.getParcelable("ITEM_PARCELABLE");
        return parcelable == null ? null : Parcels.unwrap(parcelable);
    }
}
