package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

/** Points a media retriever or extractor at a source object. */
public interface MediaSourceSetter {
    void setRetrieverSource(MediaMetadataRetriever retriever, Object source);

    void setExtractorSource(MediaExtractor extractor, Object source) throws java.io.IOException;
}
