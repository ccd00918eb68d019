/*
 * Tracks one connection to a bound service, identified by a ConnectionKey, and passes its events
 * on to the ServiceConnection callbacks in its map. bind builds the intent, sets state to 3, asks
 * the manager's tracker to bind, and on success posts a delayed message 1 keyed by the
 * ConnectionKey. The connect and disconnect callbacks cancel that message under the manager's
 * lock, record the binder and component name, notify every stored callback, and then set state to
 * 1 or 2.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import com.google.android.gms.common.internal.zzaf;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class ServiceBinding implements ServiceConnection {
    public final ServiceConnectionManager connectionManager;
    public final ConnectionKey key;
    public final HashMap callbacks;
    public int state;
    public IBinder binder;
    public ComponentName componentName;
    public boolean bound;

    public ServiceBinding(ServiceConnectionManager connectionManager, ConnectionKey key) {
        this.connectionManager = connectionManager;
        this.key = key;
        this.callbacks = new HashMap();
        this.state = 2; // DISCONNECTED
    }

    public final ConnectionOutcome bind(String action, Executor executor) {
        Intent intent;
        try {
            intent = ServiceIntents.build(this.connectionManager.context, key);
        } catch (zzaf exception) {
            // When the intent cannot be built, the outcome carried by the exception is returned
            // and state keeps its previous value.
            return exception.q;
        }
        this.state = 3; // CONNECTING

        // The current VM policy is saved so the finally block can restore it. On API 31 and later,
        // a copy adjusted by VmPolicyHelper is in force only during the bind call.
        StrictMode.VmPolicy prevPolicy = StrictMode.getVmPolicy();
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder(prevPolicy);
            StrictMode.setVmPolicy(VmPolicyHelper.configure(builder).build());
        }

        try {
            ServiceConnectionManager manager = connectionManager;
            BindingTracker tracker = manager.tracker;
            Context context = manager.context;
            ConnectionKey key = this.key;
            bound = tracker.bind(context, action, intent, this, 4225, executor);

            if (bound) {
                // The delayed message 1, with the key as its object, is what both connection
                // callbacks cancel with removeMessages(1, key); if neither arrives within
                // timeoutMillis, the handler receives it.
                Message message = manager.handler.obtainMessage(1, key);
                manager.handler.sendMessageDelayed(message, manager.timeoutMillis);
                return ConnectionOutcome.SUCCESS;
            }

            // After a failed bind, state returns to 2 and unbind is still attempted; an
            // IllegalArgumentException from unbind is ignored.
            state = 2; // DISCONNECTED
            try {
                manager.tracker.unbind(manager.context, this);
            } catch (IllegalArgumentException e) {}

            return new ConnectionOutcome(16, null, null);
        } finally {
            // Runs on every exit from the try, success included, so the saved policy is restored
            // in each case.
            StrictMode.setVmPolicy(prevPolicy);
        }
    }

    @Override
    public final void onBindingDied(ComponentName name) {
        // A died binding is handled exactly like a disconnection.
        onServiceDisconnected(name);
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        ServiceConnectionManager manager = connectionManager;
        synchronized (manager.lock) {
            manager.handler.removeMessages(1, this.key);
            this.binder = service;
            this.componentName = name;

            Iterator iterator = callbacks.values().iterator();
            while (iterator.hasNext()) {
                ((ServiceConnection) iterator.next()).onServiceConnected(name, service);
            }

            // State becomes 1 only after all callbacks have run, while the lock is still held.
            this.state = 1; // CONNECTED
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        ServiceConnectionManager manager = connectionManager;
        synchronized (manager.lock) {
            manager.handler.removeMessages(1, this.key);
            this.binder = null;
            this.componentName = name;

            Iterator iterator = callbacks.values().iterator();
            while (iterator.hasNext()) {
                ((ServiceConnection) iterator.next()).onServiceDisconnected(name);
            }

            this.state = 2; // DISCONNECTED
        }
    }
}
