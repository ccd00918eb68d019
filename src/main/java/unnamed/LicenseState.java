package unnamed;

/** What the licences screen holds: LoadedLicenses once the licence list has been read. */
public interface LicenseState {
}
