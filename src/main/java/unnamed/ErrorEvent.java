package unnamed;

// SKEL
public class ErrorEvent {
}
