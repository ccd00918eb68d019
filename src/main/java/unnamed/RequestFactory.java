package unnamed;

// SKELETON
public class RequestFactory {
}
