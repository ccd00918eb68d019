package unnamed;

// SKEL
public class DisplayInfoSource {
}
