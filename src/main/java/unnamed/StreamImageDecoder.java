/*
 * Image decoder over BitmapDownsampler. Type 0 accepts ByteBuffer sources and any other type
 * accepts ParcelFileDescriptor sources. Each source is wrapped in a PaceStartBinding with the
 * downsampler's parsers and array pool before the decode is delegated.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class StreamImageDecoder implements ResourceRef2 {
    public final int type;
    public final BitmapDownsampler loader;

    public StreamImageDecoder(BitmapDownsampler loader, int type) {
        this.type = type;
        this.loader = loader;
    }

    @Override
    public final boolean handles(Object obj, DecodeOptions options) {
        // ByteBuffer sources are always accepted.
        if (this.type == 0) {
            ByteBuffer buffer = (ByteBuffer) obj;
            return true;
        }
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor) obj;
        // Example: on HONOR, a 600 MiB file fails the size check and is rejected, while a 100 MiB
        // file passes. A device reporting the robolectric fingerprint rejects every descriptor.
        String manufacturer = Build.MANUFACTURER;
        // Files over 512 MiB are skipped on the listed manufacturers, and nothing is decoded under Robolectric
        return (!"".equalsIgnoreCase(manufacturer) && !"HONOR".equalsIgnoreCase(manufacturer)
                || descriptor.getStatSize() <= 536870912L) && !"robolectric".equals(Build.FINGERPRINT);
    }

    @Override
    public final Resource decode(Object obj, int i, int i2, DecodeOptions options) {
        BitmapDownsampler downsampler;
        final int i3 = this.type;
        PaceStartBinding binding;
        if (i3 == 0) {
            final ByteBuffer source2 = (ByteBuffer) obj;
            BitmapDownsampler loader2 = this.loader;
            final ArrayList arrayList = loader2.parsers;
            final ByteArrayPool cache9 = loader2.arrayPool;
            final int i4 = 13;
            // The ByteBuffer wrapper gets an extra int argument that the descriptor path does not
            // pass.
            binding = new PaceStartBinding(source2, arrayList, cache9, i4);
            downsampler = this.loader;
            // Both int arguments and the options pass through unchanged, along with the
            // downsampler's empty callbacks.
            return downsampler.decode(binding, i, i2, options, BitmapDownsampler.EMPTY_CALLBACKS);
        }
        downsampler = this.loader;

        final ParcelFileDescriptor source = (ParcelFileDescriptor) obj;
        binding = new PaceStartBinding(source, this.loader.parsers, this.loader.arrayPool);
        return downsampler.decode(binding, i, i2, options, BitmapDownsampler.EMPTY_CALLBACKS);
    }
}
