/*
 * Dispatches connection-event messages for one ServiceClient on a Looper thread and turns them
 * into state changes and outcome reports. Each message carries in arg1 the disconnect count that
 * was current when it was posted. Once client.disconnectCount has moved on, the message is stale
 * and only its CallbackProxy is released. Live messages route by what: 3, 4 and 5 report a
 * ConnectionOutcome through client.progressCallbacks, 6 marks a suspension, and 1, 2 and 7 deliver
 * a queued CallbackProxy result. Every path that handles a 1, 2 or 7 message ends by clearing the
 * proxy's listener under the proxy's lock, then removing the proxy from client.callbackProxies
 * under that list's lock.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class ClientHandler extends BaseHandler {
    /**
     * The client whose disconnect count, state and callbacks every message is checked against and
     * applied to.
     */
    public final ServiceClient client;

    public ClientHandler(ServiceClient client, Looper looper) {
        super(looper, 3);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message message) {
        ServiceClient client = this.client;
        int generation = client.disconnectCount.get();
        int arg1 = message.arg1;
        int what = message.what;
        // A mismatch means the count has changed since posting, e.g. arg1 2 while the count is now
        // 3. Only the proxy-carrying types 1, 2 and 7 need cleanup then; other stale types are
        // dropped.
        if (generation != arg1) {
            if (what == 2 || what == 1 || what == 7) {
                CallbackProxy proxy = (CallbackProxy) message.obj;
                if (proxy != null) {
                    synchronized (proxy) {
                        proxy.listener = null;
                    }
                    ServiceClient registry = proxy.client;
                    synchronized (registry.callbackProxies) {
                        registry.callbackProxies.remove(proxy);
                    }
                }
            }
        } else if (what != 1 && what != 7 && (what != 4 || client instanceof FallbackClient) && what != 5
                || client.isConnecting()) {
            // Reached when what is anything but 1, 5 or 7 (and not 4 unless the client is a
            // FallbackClient), or whenever the client is connecting. All other cases drop to the
            // release branch at the end.
            int messageType = message.what;
            if (messageType == 4) {
                client.lastFailure = new ConnectionOutcome(message.arg2, null, null);
                // When local fallback is supported and not yet used, the failure is only recorded
                // and the client moves to state 3 without reporting to callbacks.
                if (client.supportsLocalFallback() && !client.localFallbackUsed) {
                    client.setState(3, null);
                    return;
                }
                ConnectionOutcome failure = client.lastFailure;
                client.progressCallbacks.report(failure != null ? failure : new ConnectionOutcome(8, null, null));
                System.currentTimeMillis();
                return;
            } else if (messageType == 5) {
                // Type 5 reports whichever failure was recorded earlier, or a code-8 outcome when
                // none was.
                ConnectionOutcome failure = client.lastFailure;
                client.progressCallbacks.report(failure != null ? failure : new ConnectionOutcome(8, null, null));
                System.currentTimeMillis();
                return;
            } else if (messageType == 3) {
                Object obj = message.obj;
                // The resolution PendingIntent is optional; an obj of any other type is reported
                // as null.
                PendingIntent pi = obj instanceof PendingIntent ? (PendingIntent) obj : null;
                client.progressCallbacks.report(new ConnectionOutcome(message.arg2, pi, null));
                System.currentTimeMillis();
                return;
            } else if (messageType == 6) {
                // State 5 lasts only while the suspension listener runs; the compare-and-set then
                // moves to 1 only if nothing changed the state meanwhile.
                client.setState(5, null);
                SuspensionListener suspensionListener = client.connectionCallbacks;
                if (suspensionListener != null) {
                    suspensionListener.onSuspended(message.arg2);
                }
                System.currentTimeMillis();
                client.compareAndSetState(5, 1, null);
                return;
            } else {
                // A type 2 that arrives while the client is not connected skips delivery and only
                // releases its proxy below.
                if (messageType != 2 || client.isConnected()) {
                    int nextType = message.what;
                    // Types other than 1, 2 and 7 that reach here are unknown: they are logged
                    // with a stack trace and dropped.
                    if (nextType != 2 && nextType != 1 && nextType != 7) {
                        int length = String.valueOf(nextType).length();
                        Log.wtf("GmsClient",
                                StringHelper.append(new StringBuilder(length + 34), "Don't know how to handle message: ", nextType),
                                new Exception());
                        return;
                    }
                    // The listener is snapshotted under the proxy lock so delivery runs outside
                    // it; a proxy already released has a null listener and skips delivery.
                    CallbackProxy proxy = (CallbackProxy) message.obj;
                    Boolean listener;
                    synchronized (proxy) {
                        listener = proxy.listener;
                        if (proxy.delivered) {
                            new StringBuilder(proxy.toString().length() + 47);
                        }
                    }
                    if (listener != null) {
                        ServiceClient owner = proxy.owner;
                        int statusCode = proxy.statusCode;
                        // Status 0 counts as success only if handleSuccess agrees. Otherwise, as
                        // for any non-zero status, the owner returns to state 1 and the failure is
                        // passed on, with code 8 when handleSuccess refuses.
                        if (statusCode == 0) {
                            if (!proxy.handleSuccess()) {
                                owner.setState(1, null);
                                proxy.handleFailure(new ConnectionOutcome(8, null, null));
                            }
                        } else {
                            owner.setState(1, null);
                            Bundle bundle = proxy.resolution;
                            // The resolution Bundle may hold a PendingIntent under
                            // "pendingIntent"; without a bundle the outcome carries none.
                            PendingIntent pi = bundle != null ? (PendingIntent) bundle.getParcelable("pendingIntent") : null;
                            proxy.handleFailure(new ConnectionOutcome(statusCode, pi, null));
                        }
                    }
                    // The proxy is marked delivered before its listener is cleared, so a second
                    // handling of the same proxy finds no listener to call.
                    synchronized (proxy) {
                        proxy.delivered = true;
                    }
                    synchronized (proxy) {
                        proxy.listener = null;
                    }
                    ServiceClient registry = proxy.client;
                    synchronized (registry.callbackProxies) {
                        registry.callbackProxies.remove(proxy);
                    }
                    return;
                }
                CallbackProxy proxy = (CallbackProxy) message.obj;
                if (proxy != null) {
                    synchronized (proxy) {
                        proxy.listener = null;
                    }
                    ServiceClient registry = proxy.client;
                    synchronized (registry.callbackProxies) {
                        registry.callbackProxies.remove(proxy);
                    }
                }
            }
        } else {
            CallbackProxy proxy = (CallbackProxy) message.obj;
            if (proxy != null) {
                synchronized (proxy) {
                    proxy.listener = null;
                }
                ServiceClient registry = proxy.client;
                synchronized (registry.callbackProxies) {
                    registry.callbackProxies.remove(proxy);
                }
            }
        }
    }
}
