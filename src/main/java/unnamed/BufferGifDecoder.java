/*
 * Decodes a GIF held in a ByteBuffer into an animated drawable resource. handles accepts a buffer
 * only when animation is not disabled in the options and the header parsers report the GIF type.
 * decode borrows a header parser from a shared pool, points it at a read-only little-endian view
 * of the buffer, and hands it to decodeBuffer. The parser goes back to the pool whether decoding
 * returns or throws. decodeBuffer reads the header, picks a bitmap config and a power-of-two
 * sample size, decodes the first frame, and wraps the result in a GifDrawable.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.ImageHeaderParser;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;

public final class BufferGifDecoder
        implements ResourceDecoder {
    /**
     * The constructor gives this single pool to every instance, so decode locks it while taking
     * and resetting a parser.
     */
    public static final HeaderBuffer DEFAULT_POOL = new HeaderBuffer(13);
    public final Context appContext;
    public final ArrayList parsers;
    public final EntryResult2 gifDecoderFactory;
    public final HeaderBuffer pool;

    @Override
    public final boolean handles(Object data, LoadOptions options) {
        ByteBuffer buffer = (ByteBuffer) data;
        return !(Boolean) options.get(GifOptions.disableAnimation)
                && ConstantBase.getType(parsers, buffer) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public final Resource decode(Object data, int width, int height, LoadOptions options) {
        ByteBuffer source = (ByteBuffer) data;
        HeaderBuffer pool = this.pool;
        GifHeaderParser parser;
        synchronized (pool) {
            GifHeaderParser p = (GifHeaderParser) ((ArrayDeque) pool.queue).poll();
            parser = p == null ? new GifHeaderParser() : p;
            // A pooled parser still holds the previous GIF's state, so its buffer, block bytes,
            // header and block size are reset before reuse.
            parser.buffer = null;
            Arrays.fill(parser.block, (byte) 0);
            parser.header = new LayoutState3();
            parser.blockSize = 0;
            ((Buffer) (parser.buffer = source.asReadOnlyBuffer())).position(0);
            parser.buffer.order(ByteOrder.LITTLE_ENDIAN);
        }

        try {
            return decodeBuffer(source, width, height, parser, options);
        } finally {
            // Runs after decodeBuffer returns or throws, so the parser is always handed back to
            // the shared pool.
            this.pool.recycle(parser);
        }
    }

    public final ImageResource decodeBuffer(ByteBuffer byteBuffer, int width, int height, GifHeaderParser parser, LoadOptions options) {
        int logTimeMarker = LogTime.marker;
        SystemClock.elapsedRealtimeNanos();

        try {
            LayoutState3 header = parser.parseHeader2();
            // Decoding continues only for a header with at least one frame and a size of 0; any
            // other header yields null and no resource.
            if (header.count > 0 && header.size == 0) {
                Bitmap.Config config = options.get(GifOptions.decodeFormat) == DecodeFormat.PREFER_RGB_565
                        ? Bitmap.Config.RGB_565
                        : Bitmap.Config.ARGB_8888;
                // Takes the smaller of the two ratios. For example, endIndex 300 with height 100
                // and startIndex 400 with width 100 gives min(3, 4) = 3.
                int sampling = Math.min(header.endIndex / height, header.startIndex / width);
                // Rounds down to a power of two and never goes below 1: 3 becomes 2, 5 becomes 4,
                // and 0 becomes 1.
                int sampleSize = Math.max(1, sampling == 0 ? 0 : Integer.highestOneBit(sampling));

                Log.isLoggable("BufferGifDecoder", 2);

                EntryResult2 gifDecoderFactory = this.gifDecoderFactory;
                StandardGifDecoder gifDecoder = new StandardGifDecoder(gifDecoderFactory, header, byteBuffer, sampleSize);
                gifDecoder.setConfig(config);
                // Step to the first frame before decoding it.
                gifDecoder.framePointer = (gifDecoder.framePointer + 1) % gifDecoder.header.count;
                Bitmap firstFrame = gifDecoder.nextFrame();
                if (firstFrame == null) {
                    return null;
                }
                Glide glide = Glide.get(appContext);
                GifFrameSource frameSource = new GifFrameSource(glide, gifDecoder, width, height, firstFrame);
                FrameStateHolder frameState = new FrameStateHolder(1, frameSource);
                GifDrawable drawable = new GifDrawable(frameState);
                return new ImageResource(drawable, 0);
            } else {
                return null;
            }
        } finally {
            if (Log.isLoggable("BufferGifDecoder", 2)) {
                SystemClock.elapsedRealtimeNanos();
            }
        }
    }

    public BufferGifDecoder(Context context, ArrayList parsers, BitmapPool bitmapPool, DecoderProvider options) {
        this.appContext = context.getApplicationContext();
        this.parsers = parsers;
        this.gifDecoderFactory = new EntryResult2(0, bitmapPool, options);
        this.pool = DEFAULT_POOL;
    }
}
