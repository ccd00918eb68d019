package unnamed;

// SKEL
public class InsetsMode {
}
