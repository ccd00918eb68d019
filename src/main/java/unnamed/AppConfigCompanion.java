package unnamed;

// SKEL
public class AppConfigCompanion {
}
