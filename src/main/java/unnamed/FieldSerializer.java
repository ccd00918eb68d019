package unnamed;

// SKEL
public class FieldSerializer {
}
