package unnamed;

// SKEL
public class Collector {
}
