package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * A screen's view model (an androidx ViewModel, so ViewModelProvider keeps it for the screen).
 * The app's own model store (DependencyHolder) calls clear() once when it drops the model
 * (replaced under the same key, or the store is cleared); subclasses free what they hold in
 * onCleared().
 */
public abstract class BaseViewModel extends ViewModel {
    public volatile boolean cleared;

    @Override
    public void onCleared() {
    }

    public final void clear() {
        cleared = true;
        onCleared();
    }
}
