package unnamed;

import com.bumptech.glide.load.engine.Resource;

/** Turns a resource into an encoded (JPEG) resource. */
public interface ResourceEncoder {
    Resource compressToJpeg(Resource resource, TransformOptions options);
}
