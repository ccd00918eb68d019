package unnamed;

/** The checkpoint progress card of the weight goal screen; the same presenter as the onboarding's. */
public final class CheckpointsProgressPresenter extends SummaryPresenter {
    public CheckpointsProgressPresenter(int backgroundColor) {
        super(backgroundColor);
    }
}
