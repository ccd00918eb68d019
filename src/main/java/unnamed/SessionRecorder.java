package unnamed;

/** Component key of the recorder of crash sessions. */
public interface SessionRecorder {
}
