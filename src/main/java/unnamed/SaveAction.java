package unnamed;

// SKEL
public class SaveAction {
}
