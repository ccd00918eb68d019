package unnamed;

// SKEL
public class SessionManager {
}
