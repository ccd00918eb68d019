package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

/** Points a media retriever or extractor at a data source object. */
public interface MediaDataSourceSetter {
    void setDataSource(MediaMetadataRetriever retriever, Object source);

    void setDataSource(MediaExtractor extractor, Object source) throws java.io.IOException;
}
