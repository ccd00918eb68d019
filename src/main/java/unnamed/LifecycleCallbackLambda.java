/*
 * No-argument callback whose action is set by the index given at construction; every index works
 * on the same ReloadHelper.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class LifecycleCallbackLambda extends Lambda<Object> implements StaticProvidable {
    public final int index;
    public final ReloadHelper owner;

    public LifecycleCallbackLambda(ReloadHelper viewCat, int i) {
        super(0);
        this.index = i;
        this.owner = viewCat;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        UnitValue unitValue = UnitValue.UNIT;
        ReloadHelper viewCat = this.owner;
        // Index 0 registers the lifecycle callback and the helper itself for activity callbacks.
        // Index 1 unregisters only the lifecycle callback. Index 2 returns a new
        // ReloadLifecycleCallback, and any other index, such as 3, reloads if needed. Every index
        // except 2 returns the unit value.
        switch (i) {
            case 0:
                ((SomethingProvider) viewCat.somethingProvider.get()).getSomething().register((ReloadLifecycleCallback) viewCat.lifecycleCallback.getValue());
                viewCat.application.registerActivityLifecycleCallbacks(viewCat);
                return unitValue;
            case 1:
                ((SomethingProvider) viewCat.somethingProvider.get()).getSomething().unregister((ReloadLifecycleCallback) viewCat.lifecycleCallback.getValue());
                return unitValue;
            case 2:
                return new ReloadLifecycleCallback(viewCat);
            default:
                viewCat.reloadIfNeeded();
                return unitValue;
        }
    }
}
