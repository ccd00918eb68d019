package unnamed;

// SKEL
public class Corners {
}
