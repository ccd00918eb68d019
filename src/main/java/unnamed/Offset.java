package unnamed;

// SKEL
public class Offset {
}
