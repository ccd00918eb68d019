package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradevan.R;

public abstract class MenuItemConfigs {
    public static final MenuItemConfig deleteItem;

    public static final MenuItemConfig editItem;

    static {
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

    public static void launchAction(@NonNull String permission, Class entityClass,
            @NonNull ActionHost host, @NonNull LifecycleSource owner,
            @Nullable ActionCallback action) {
        ActiveResourceMap request = new ActiveResourceMap(permission, action, entityClass, 15);
        host.dispatch(permission, owner, request);
    }

    public static void launchFromFragment(@NonNull String permission, Class entityClass,
            @NonNull OnboardingReminderFragment fragment, @Nullable ActionCallback callback) {
        ActionHost host = fragment.requireHost().getHostOwner();
        ViewModelOwner owner = fragment.viewLifecycleOwner;
        if (owner != null) {
            launchAction(permission, entityClass, host, owner, callback);
        } else {
            DynamicSetting.throwIllegalStateWithTwo(
                    "Can't access the Fragment View's LifecycleOwner for ", fragment,
                    " when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
    }
}
