package unnamed;

/** Lock guarding the package-manager checks of Google Play services. */
public final class PackageCheck {
    public static final Object monitor = new Object();

    private PackageCheck() {
    }
}
