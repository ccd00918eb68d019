package unnamed;

// SKELETON
public class SessionController {
}
