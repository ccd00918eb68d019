package unnamed;

/**
 * Runs the action that lets an expired user continue with the free version. Premium stays
 * expired; the action itself only closes the screen.
 */
public class ContinuationServiceImpl implements ContinuationService {
    public final void runWithCheck(Runnable action) {
        AppUtils3.logSimpleEvent("p_ui_continue_with_free_version");
        action.run();
    }
}
