package unnamed;

/** Key of the start-up runner that the delayed boot task asks Modules for (see AppStartupRunner). */
public interface StartupService {
}
