package unnamed;

/** Told when the session generation changes (a new app user id was set). */
public interface GenerationListener {
}
