package unnamed;

// SKEL
public class DefaultStateHolder {
}
