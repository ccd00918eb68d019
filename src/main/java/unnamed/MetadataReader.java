package unnamed;

/** Module key of the reader of photo files' EXIF metadata (PhotoMetadataReader). */
public interface MetadataReader {
}
