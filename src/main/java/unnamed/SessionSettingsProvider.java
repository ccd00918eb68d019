package unnamed;

import kotlin.coroutines.Continuation;

/** One source of the Firebase sessions settings; a null answer leaves the setting to the next source. */
public interface SessionSettingsProvider {
    Boolean isSessionsEnabled();

    Double getSamplingRate();

    /** How long the app may stay in the background before a new session starts. */
    RestartTimeout getSessionRestartTimeout();

    /** Refreshes the settings; suspends. */
    Object updateSettings(Continuation continuation);
}
