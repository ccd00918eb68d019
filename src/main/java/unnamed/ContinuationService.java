package unnamed;

/** Module key of the check run before an expired user continues with the free version. */
public interface ContinuationService {
}
