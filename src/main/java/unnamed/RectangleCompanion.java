package unnamed;

// SKEL
public class RectangleCompanion {
}
