package unnamed;

// SKEL
public class PackageKind {
}
