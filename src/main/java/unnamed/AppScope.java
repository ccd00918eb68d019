package unnamed;

// SKEL
public class AppScope {
}
