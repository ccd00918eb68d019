package unnamed;

// SKEL
public class NodeIntSetter {
}
