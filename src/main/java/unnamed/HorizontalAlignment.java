package unnamed;

// SKEL
public class HorizontalAlignment {
}
