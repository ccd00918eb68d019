package unnamed;

/**
 * Runs the action that lets an expired user continue with the free version: the user becomes a
 * free user (so the main screen no longer sends them back to the expired screen), then the
 * action closes the screen.
 */
public class ContinuationServiceImpl implements ContinuationService {
    public final void runWithCheck(Runnable action) {
        AppUtils3.logSimpleEvent("p_ui_continue_with_free_version");
        ((AccountServiceImpl) Modules.getInstance(AccountService.class)).setFlag(false);
        action.run();
    }
}
