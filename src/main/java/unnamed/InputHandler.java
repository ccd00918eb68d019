package unnamed;

// SKEL
public class InputHandler {
}
