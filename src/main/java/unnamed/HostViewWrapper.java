package unnamed;

// SKEL
public class HostViewWrapper {
}
