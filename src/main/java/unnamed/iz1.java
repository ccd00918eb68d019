package unnamed;

// SKEL
public class iz1 {
}
