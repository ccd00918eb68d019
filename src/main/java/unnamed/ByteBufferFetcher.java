/*
 * Hands data to a fetcher callback, with the source type chosen by kind. With kind 0 the source is
 * a File, and its contents are read into a ByteBuffer through Glide's ByteBufferUtil. With any
 * other kind the source object itself is passed back, and its runtime class is reported as the
 * data class. Cleanup and cancel do nothing, because each load completes inside loadData.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferFetcher implements DataFetcher {
    public final int kind;
    public final Object source;

    public ByteBufferFetcher(int kind, Object obj) {
        this.kind = kind;
        this.source = obj;
    }

    private final void onDestroy() {}

    private final void onPause() {}

    private final void onResume() {}

    private final void onStart() {}

    @Override
    public final Class getDataClass() {
        switch (kind) {
            case 0:
                return ByteBuffer.class;
            default:
                return this.source.getClass();
        }
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final void loadData(DataCallbackHolder dataCallbackHolder, ResultCallback6 dataCallback) {
        switch (kind) {
            case 0:
                try {
                    // A read failure goes to onError instead of being thrown, so the caller learns
                    // of it through the same callback.
                    dataCallback.onSuccess(com.bumptech.glide.util.ByteBufferUtil.fromFile((File) source));
                } catch (IOException e) {
                    Log.isLoggable("ByteBufferFileLoader", 3);
                    dataCallback.onError(e);
                }
                return;
            default:
                dataCallback.onSuccess(this.source);
                return;
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final int getDataSource() {
        switch (kind) {
            case 0:
                return 1;
            default:
                return 1;
        }
    }
}
