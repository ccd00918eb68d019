package unnamed;

import com.bumptech.glide.load.engine.Resource;

/** Decodes data of some type into a resource; handles() says whether it can. */
public interface ResourceDecoder {
    boolean handles(Object data, LoadOptions options) throws java.io.IOException;

    Resource decode(Object data, int width, int height, LoadOptions options) throws java.io.IOException;
}
