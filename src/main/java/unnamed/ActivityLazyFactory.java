/*
 * Builds one of several objects tied to a CoroutineSession each time invoke() is called, chosen by
 * the id fixed at construction. Id 0 reports the activity as fully drawn and returns UNIT. Id 1
 * pairs the session's fully-drawn executor with a fresh id-0 factory. Id 2 registers a new
 * lifecycle observer, id 3 creates a StateViewModelFactory, and every other id produces an
 * OnBackPressedHelper.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class ActivityLazyFactory implements StaticProvidable {
    public final int id;
    public final CoroutineSession activity;

    public ActivityLazyFactory(CoroutineSession activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CoroutineSession componentActivity = this.activity;
        switch (this.id) {
            case 0:
                componentActivity.reportFullyDrawn();
                return UnitValue.UNIT;
            case 1:
                return new LockedList(componentActivity.reportFullyDrawnExecutor, new ActivityLazyFactory(componentActivity, 0));
            case 2:
                ActivityObserver observer = new ActivityObserver();
                componentActivity.getLifecycle().addObserver(observer);
                return observer;
            case 3:
                // Extras are read only when an intent is present; with no intent the factory
                // receives null extras.
                return new StateViewModelFactory(componentActivity.getApplication(), componentActivity, componentActivity.getIntent() != null ? componentActivity.getIntent().getExtras() : null);
            default:
                OnBackPressedHelper onBackPressedHelper = new OnBackPressedHelper(new ActivityAction(componentActivity, 0));
                // Below API 33 the helper is returned with no dispatcher setup.
                if (Build.VERSION.SDK_INT >= 33) {
                    // The dispatcher has to be set up on the main thread.
                    if (!Intrinsics2.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(11, componentActivity, onBackPressedHelper));
                    } else {
                        componentActivity.contextAwareHelper.addOnContextAvailableListener(new BackDispatcherSetup(onBackPressedHelper, componentActivity));
                    }
                }
                return onBackPressedHelper;
        }
    }
}
