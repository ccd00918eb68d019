package unnamed;

// SKEL
public class PackageRequest {
}
