/*
 * Binder interface that delivers an event's timestamp, bundle, name and origin, and reports a
 * handler identity.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface ServiceCallback extends IInterface {
    void onEvent(long timestamp, Bundle bundle, String name, String origin);

    int getHandlerIdentity();
}
