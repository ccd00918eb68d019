package unnamed;

// SKEL
public class VideoSource {
}
