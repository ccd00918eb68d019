package unnamed;

// SKEL
public class ReadOnlyConfigMapCompanion {
}
