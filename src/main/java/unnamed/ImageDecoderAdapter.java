/*
 * Decodes animated images with the platform ImageDecoder, taking a ByteBuffer when kind is 0 and
 * an InputStream for any other kind. handles checks the header through HeaderTypeLookup and
 * accepts animated WebP, plus animated AVIF only on SDK 31 and above. decode builds an
 * ImageDecoder source and hands it to nx7.o with the size and options.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class ImageDecoderAdapter implements ImageLoader {
  public final nx7 downsampler;
  public final int kind;

  public ImageDecoderAdapter(nx7 downsampler, int id) {
    this.kind = id;
    this.downsampler = downsampler;
  }

  @Override
  public final Resource decode(Object source, int width, int height, TransformOptions options) throws IOException {
    switch (kind) {
      case 0 -> {
        ImageDecoder.Source imgSource = ImageDecoder.createSource((ByteBuffer) source);
        return nx7.o(imgSource, width, height, options);
      }
      default -> {
        // The stream is read fully into a ByteBuffer first, because the decoder source is built
        // from a buffer on this path too.
        ByteBuffer imgSource = StreamUtils.toByteBuffer((InputStream) source, false);
        return nx7.o(ImageDecoder.createSource(imgSource), width, height, options);
      }
    }
  }

  @Override
  public final boolean handles(Object source, TransformOptions options) {
    return switch (kind) {
      case 0 -> {
        ImageHeaderParser.ImageType type = HeaderTypeLookup.getType((ArrayList) downsampler.y, (ByteBuffer) source);
        yield type == ImageHeaderParser.ImageType.ANIMATED_WEBP
            || (Build.VERSION.SDK_INT >= 31 && type == ImageHeaderParser.ImageType.ANIMATED_AVIF);
      }
      default -> {
        ImageHeaderParser.ImageType type = HeaderTypeLookup.getType((ArrayList) downsampler.y, (InputStream) source, (BytePool) downsampler.z);
        yield type == ImageHeaderParser.ImageType.ANIMATED_WEBP
            || (Build.VERSION.SDK_INT >= 31 && type == ImageHeaderParser.ImageType.ANIMATED_AVIF);
      }
    };
  }
}
