package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bradevan.data.common.LINK;

/** Opens a link from a screen known only by its fragment manager, using the context of one of its fragments. */
public final class LinkNavigator {
    private LinkNavigator() {
    }

    public static void navigate(FragmentManager fragmentManager, LINK link) {
        for (Fragment fragment : fragmentManager.getFragments()) {
            Context context = fragment.getContext();
            if (context != null) {
                Navigation.openLink(context, link);
                return;
            }
        }
    }
}
