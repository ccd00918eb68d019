package unnamed;

/**
 * Content of an upload or a media item (file, JSON, or one wrapped with its authorization).
 */
public interface MediaContent {
}
