package unnamed;

/** Module key of an app service that other services observe for changes. */
public interface ExtraModule {
}
