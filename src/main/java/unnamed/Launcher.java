package unnamed;

// SKEL
public class Launcher {
}
