package unnamed;

// SKEL
public class Color2 {
}
