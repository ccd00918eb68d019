package unnamed;

// SKELETON
public class ResultPayload {
}
