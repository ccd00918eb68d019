/*
 * A GmsClient that takes its scopes and a source string from a MultiComponent, wraps the
 * connection listeners for the base client, and reports no account and no executor.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Set;
import java.util.concurrent.Executor;

public abstract class ScopedGmsClient extends GmsClient {
    public final Set scopes;

    public ScopedGmsClient(Context context, Looper looper, int i, MultiComponent multiComponent, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        // Both listeners pass through DiffInput.checkNotNull before being wrapped.
        // multiComponent.source must be a String for the cast to succeed.
        super(context, looper, ClientSupport.getInstance(context), ApiAvailability.DEFAULT, i, new TaskDispatcher(17, (ConnectionCallbacks) DiffInput.checkNotNull(connectionCallbacks)), new DelegateHolder2(21, (ConnectionFailedListener) DiffInput.checkNotNull(connectionFailedListener)), (String) multiComponent.source);
        // The tag must be a Set of Scope objects. That same set is stored and returned by
        // getScopes.
        Set set = (Set) multiComponent.tag;
        Set scopes = set;
        for (Scope scope : (Set<Scope>) set) {
            if (!scopes.contains(scope)) {
                ModeSwitcher.failIllegalState("Expanding scopes is not permitted, use implied scopes instead");
                throw null;
            }
        }
        this.scopes = scopes;
    }

    @Override // unnamed.GmsClient
    public final Account getAccount() {
        return null;
    }

    @Override // unnamed.GmsClient
    public final Executor getExecutor() {
        return null;
    }

    @Override // unnamed.GmsClient
    public final Set getScopes() {
        return this.scopes;
    }
}
