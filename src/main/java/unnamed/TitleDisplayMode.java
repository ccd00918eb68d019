package unnamed;

// SKEL
public class TitleDisplayMode {
}
