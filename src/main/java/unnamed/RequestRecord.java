package unnamed;

// SKELETON
public class RequestRecord {
}
