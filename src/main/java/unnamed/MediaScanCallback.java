/*
 * On success it broadcasts a media-scan request for the given Uri and reports true to the
 * callback; on failure it records the exception and reports false.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

public class MediaScanCallback implements ResultCallback
{
    public final PhotoSaver context;
    public final ResultCallback2 callback;
    
    public MediaScanCallback(final PhotoSaver context, final ResultCallback2 callback) {
        super();
        this.context = context;
        this.callback = callback;
    }
    
    @Override
    public final void onSuccess(final Object o) {
        final Uri uri = (Uri)o;
        this.context.context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
        this.callback.onResult(Boolean.TRUE);
    }
    
    @Override
    public final void onFailure(final Object o) {
        // The failure object must be an Exception, or the cast throws before the callback is told.
        AppLogger.recordException((Exception)o);
        this.callback.onResult(Boolean.FALSE);
    }
}
