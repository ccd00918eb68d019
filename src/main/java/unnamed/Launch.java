/*
 * Checker that treats a WorkSpec as constrained when its constraints carry a network request or a
 * network type other than NOT_REQUIRED. track wraps a Launcher built from the constraints and this
 * checker in a ChannelFlow with an empty coroutine context and suspending overflow.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

import android.net.ConnectivityManager;
import androidx.work.NetworkType;

public final class Launch implements Checker {

    public final ConnectivityManager connectivityManager;
    
    public Launch(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final boolean isConstrained(WorkSpec workSpec) {
        return workSpec.constraints.networkRequest() != null

                || workSpec.constraints.networkType != NetworkType.NOT_REQUIRED;
    }
    
    @Override
    public final ChannelFlow track(Constraints constraints) {
        return new ChannelFlow(new Launcher(constraints, this, null, 17), EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
    }
}
