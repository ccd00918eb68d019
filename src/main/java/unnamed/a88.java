/*
 * Runs a deferred service call. When called, it takes owner.d, calls V() on it, then returns
 * d0(bundle, config). Mode 0 and any other mode run the same steps.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class a88 implements Callable {
    public final hg8 b;
    public final Bundle c;
    public final int a;
    public final o88 d;

    public a88(o88 owner, hg8 config, Bundle bundle, int mode) {
        this.a = mode;
        this.b = config;
        this.c = bundle;
        this.d = owner;
    }

    /**
     * The fields are read into locals before the switch, and the result of d0 is returned to the
     * caller of call().
     */
    @Override
    public final Object call() {
        int mode = this.a;
        hg8 config = this.b;
        Bundle bundle = this.c;
        o88 owner = this.d;
        switch (mode) {
            case 0:
                hf8 service = owner.d;
                service.V();
                return service.d0(bundle, config);
            default:
                hf8 service2 = owner.d;
                service2.V();
                return service2.d0(bundle, config);
        }
    }
}
