package unnamed;

/** Module key of the remote configuration service (offering overrides of the experiments screen). */
public interface ConfigService {
}
