package unnamed;

// SKEL
public class ti3 {
}
