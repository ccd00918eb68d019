package unnamed;

// SKEL
public class ClassDescriptor {
}
