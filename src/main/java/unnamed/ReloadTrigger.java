package unnamed;

/** Asks for a reload when run; the callback is told once the reload happened. */
public final class ReloadTrigger extends SyncCallbackHolder {
}
