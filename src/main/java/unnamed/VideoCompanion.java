package unnamed;

// SKEL
public class VideoCompanion {
}
