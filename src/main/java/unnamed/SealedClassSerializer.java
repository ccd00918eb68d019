package unnamed;

// SKEL
public class SealedClassSerializer {
}
