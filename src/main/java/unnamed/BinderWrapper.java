/*
 * Exposes its public binder field, null until assigned, through asBinder.
 */
package unnamed;

import android.os.IBinder;

public final class BinderWrapper implements BinderService {

    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
