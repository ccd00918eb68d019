package unnamed;

// SKEL
public class HostEffect {
}
