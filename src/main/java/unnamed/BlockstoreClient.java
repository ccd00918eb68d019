package unnamed;

import android.content.Context;

/** Client of the block-store service; getService() is the connected service proxy. */
public abstract class BlockstoreClient extends BaseServiceClient {
    protected BlockstoreClient(Context context) {
        super(context);
    }
}
