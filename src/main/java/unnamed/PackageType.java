package unnamed;

// SKEL
public class PackageType {
}
