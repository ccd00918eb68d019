package unnamed;

// SKEL
public class HoverIconSource {
}
