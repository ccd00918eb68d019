package unnamed;

/**
 * Runs a restore for the restore screen; host holds the screen's context, listener is the
 * EntryResultCallback that started the restore (its callback holds the colour before it).
 */
public final class RestoreController {
    public final ContextHolder host;
    public final Object listener;

    public RestoreController(ContextHolder host, Object listener) {
        this.host = host;
        this.listener = listener;
    }
}
