package unnamed;

// SKEL
public class FontDownloadTask {
}
