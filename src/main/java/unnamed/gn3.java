package unnamed;

// SKEL
public class gn3 {
}
