package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments: a support Fragment that keeps its arguments and tag in fields and
 * hands the screens the single-argument view hook and a visibility hook.
 */
public abstract class BaseFragment extends Fragment {
    /** The arguments given with setArguments; null when none were given. */
    public Bundle arguments;
    /** The tag that the fragment was added with, known from attach on. */
    public String tag;

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        arguments = args;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        tag = getTag();
        arguments = getArguments();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    /** Called once the fragment's view exists. */
    public void onViewCreated(View view) {
    }

    @Override
    public void onResume() {
        super.onResume();
        onVisibilityChanged(true);
    }

    @Override
    public void onPause() {
        onVisibilityChanged(false);
        super.onPause();
    }

    /** Called with true when the fragment comes to the front, false when it leaves. */
    public void onVisibilityChanged(boolean visible) {
    }

    public final Context requireHostContext() {
        return requireContext();
    }
}
