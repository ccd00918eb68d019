package unnamed;

import android.content.Context;

/**
 * STAND-IN for a client of the Play services measurement service (the service is not reachable
 * here): the client stays disconnected, so it has no service to give.
 */
public class ServiceClient extends BaseServiceClient {

    public ServiceClient(Context context) {
        super(context);
    }
}
