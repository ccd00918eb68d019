/*
 * Holds two shared menu item configurations and helpers that connect fragment result listeners.
 * The edit and delete configs are built once when the class loads. Every launchAction overload
 * ends in a single FragmentManager listener, which unpacks the picked item and hands it to a
 * listener of one of several callback types.
 */
package unnamed;

import org.parceler.Parcels;

import androidx.lifecycle.LifecycleOwner;

import androidx.fragment.app.FragmentManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradevan.R;

public abstract class MenuItemConfigs {
    public static final MenuItemConfig deleteItem;

    public static final MenuItemConfig editItem;

    static {
        // The ids 1000 and 1001 tell the two items apart. Only the delete item also sets a tint.
        MenuItemConfig edit = new MenuItemConfig(1000);
        edit.titleResId = R.string.edit;
        edit.gradientEndColorResId = R.color.mint_gradient_end;
        edit.gradientStartColorResId = R.color.mint_gradient_start;
        edit.iconResId = 2131231175;
        editItem = edit;
        MenuItemConfig delete = new MenuItemConfig(1001);
        delete.titleResId = R.string.delete;
        delete.tintResId = R.color.racetrack;
        delete.gradientEndColorResId = R.color.panther_gradient_end;
        delete.gradientStartColorResId = R.color.panther_gradient_start;
        delete.iconResId = 2131231173;
        deleteItem = delete;
    }

    /**
     * Listens for the result a picker sheet sends under the key (see
     * BaseBottomSheetDialogFragment.dispatchResult) while the owner is started, and hands the
     * picked item, when it is of the expected class, to the listener.
     */
    public static void launchAction(@NonNull String key, Class valueClass,
            @NonNull FragmentManager manager, @NonNull LifecycleOwner owner,
            @Nullable Object listener) {
        // Registering again with the same key replaces the earlier listener, and FragmentManager
        // drops the listener once owner is destroyed.
        manager.setFragmentResultListener(key, owner, (requestKey, bundle) -> {
            // A serializable item takes precedence over a parcelable one. A parcelable is
            // unwrapped through Parceler, and a bundle with neither key yields null, which is
            // still passed to the listener.
            Object item = bundle.containsKey("ITEM_SERIALIZABLE") ? bundle.getSerializable("ITEM_SERIALIZABLE")
                    : bundle.containsKey("ITEM_PARCELABLE") ? Parcels.unwrap(bundle.getParcelable("ITEM_PARCELABLE")) : null;
            // If the item or valueClass is null, the type check is skipped.
            if (item != null && valueClass != null && !valueClass.isInstance(item)) {
                Logger3.logError("Unexpected result type for " + requestKey + ". Should not happen!");
                return;
            }
            // The first matching callback type is used; any other listener, including null, goes
            // to ChallengeDetailHost.deliver.
            if (listener instanceof ResultListener) {
                ((ResultListener) listener).onLoaded(item);
            } else if (listener instanceof ValueCallback) {
                ((ValueCallback) listener).accept3(item);
            } else if (listener instanceof ResultConsumer) {
                ((ResultConsumer) listener).onResult(item);
            } else {
                ChallengeDetailHost.deliver(listener, item);
            }
        });
    }

    public static void launchAction(@NonNull String key, Class valueClass, @NonNull FragmentHost host,
            @NonNull LifecycleOwner owner, @Nullable Object listener) {
        launchAction(key, valueClass, host.manager, owner, listener);
    }

    public static void launchFromFragment(@NonNull String key, Class valueClass,
            @NonNull OnboardingReminderFragment fragment, @Nullable Object callback) {
        // getViewLifecycleOwner throws IllegalStateException while the fragment has no view, so
        // call this only after the view is created.
        launchAction(key, valueClass, fragment.getParentFragmentManager(), fragment.getViewLifecycleOwner(), callback);
    }
}
