/*
 * Glide rewinder factory for InputStream data: build wraps each stream in an InputStreamRewinder
 * that shares the ArrayPool given at construction.
 */
package unnamed;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.InputStream;

public final class InputStreamDecoderFactory implements DataRewinder.Factory {
    public final ArrayPool pool;

    public InputStreamDecoderFactory(ArrayPool pool) {
        this.pool = pool;
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final DataRewinder build(Object source) {
        return new InputStreamRewinder((InputStream) source, this.pool);
    }
}
