package unnamed;

// SKEL
public class BackendEvent {
}
