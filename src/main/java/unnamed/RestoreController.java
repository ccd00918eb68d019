package unnamed;

/** Runs a restore for the restore screen; host holds the screen's context. */
public final class RestoreController {
    public final ContextHolder host;

    public RestoreController(ContextHolder host) {
        this.host = host;
    }
}
