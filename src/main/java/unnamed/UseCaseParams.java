package unnamed;

// SKEL
public interface UseCaseParams {
}
