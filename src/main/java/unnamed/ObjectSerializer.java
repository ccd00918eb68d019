package unnamed;

// SKEL
public class ObjectSerializer {
}
