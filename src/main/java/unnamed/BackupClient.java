package unnamed;

import android.content.Context;

/** Client of the Play services backup API. */
public class BackupClient extends BaseServiceClient {
    public BackupClient(Context context) {
        super(context);
    }
}
