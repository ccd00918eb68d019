package unnamed;

// SKEL
public class LocalBinding {
}
