package unnamed;

// SKELETON
public class Response {
}
