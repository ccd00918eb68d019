package unnamed;

// SKEL
public class BoxAlignment {
}
