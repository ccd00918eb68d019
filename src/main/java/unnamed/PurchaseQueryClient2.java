/*
 * Play services API client that forwards its context, item and listeners unchanged to
 * PlayServicesApi.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

public final class PurchaseQueryClient2 extends PlayServicesApi {

  public static final int DEFAULT_FLAGS = 0;

  static {
    // Builds a key/result pair at class load and discards it.
    Pair.create(new ClientKey(), TaskUtils.forResult(null));
  }

  public PurchaseQueryClient2(Context context, PhotoItem2 photoItem, ConnectionListener connectionListener, ApiListener listener) {
    super(context, photoItem, connectionListener, listener);
  }
}
