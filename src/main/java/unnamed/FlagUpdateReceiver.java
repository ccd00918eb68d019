/*
 * Broadcast receiver whose behaviour is chosen by the type passed to the constructor. Type 0 reads
 * a package-name extra and invalidates the matching entry in the shared static registry. Any other
 * type refreshes widgets when the device configuration changes and ignores other actions.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class FlagUpdateReceiver extends BroadcastReceiver {
    /**
     * Shared by every instance and read once per broadcast; while it is null, type 0 broadcasts
     * have no effect.
     */
    public static volatile ConfigRegistry configHolder;
    public final int type;

    public FlagUpdateReceiver(final int type) {
        this.type = type;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        switch (this.type) {
            default: {
                if ("android.intent.action.CONFIGURATION_CHANGED".equals(intent.getAction())) {
                    // goAsync lets the broadcast outlive onReceive; its pending result goes to the
                    // task passed to refreshWidgets.
                    final BroadcastReceiver.PendingResult result = this.goAsync();
                    final EventBus service = (EventBus) Modules.getInstance(EventBus.class);
                    final WidgetCountPendingTask task = new WidgetCountPendingTask(result, 2);
                    ((WidgetRefresher)service).refreshWidgets("config_change", task);
                    return;
                }
                break;
            }
            case 0: {
                final String stringExtra = intent.getStringExtra("com.google.android.gms.phenotype.PACKAGE_NAME");
                if (stringExtra != null) {
                    // Package names that could escape a directory are ignored
                    if (stringExtra.contains("../") || stringExtra.contains("/..")) {
                        final int length = stringExtra.length();
                        new StringBuilder(length + 68);
                    }
                    else {
                        final ConfigRegistry configHolder = FlagUpdateReceiver.configHolder;
                        if (configHolder != null) {
                            // Entries are looked up by the exact package name; an unknown name
                            // finds no holder and nothing is invalidated.
                            final ProxyHolder proxyHolder = (ProxyHolder)((RegistryMap)configHolder.entries).map.get(stringExtra);
                            if (proxyHolder != null) {
                                proxyHolder.delegate.invalidate();
                            }
                        }
                    }
                }
            }
        }
    }
}
