package unnamed;

import com.bradevan.view.activities.ChallengeSettingsPhotoActivity;
import com.bradevan.view.activities.DebugPremiumRelatedActivity;

/**
 * Small actions and providers that switch on kind: 12 makes the back-press dispatcher of an
 * OnBackPressedHelper, 13 starts the picked offer (extra) after the debug premium screen's purchase
 * query and opens the status screen, 14 redraws the photo picker of
 * the challenge photo settings after a photo was taken, 27 provides the purchase to process.
 */
public final class IndexedAction implements StaticProvidable, Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    public IndexedAction(int kind, Object target) {
        this(kind, target, null);
    }

    public IndexedAction(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 12:
                return new ChangeObserver((OnBackPressedHelper) target);
            case 13:
                new InitialOfferCallback(((DebugPremiumRelatedActivity) target).premiumManager, (TimeWindow) extra,
                        new PremiumDebugAction((DebugPremiumRelatedActivity) target, 1)).run();
                return null;
            case 14:
                ((ChallengeSettingsPhotoActivity) target).renderPicker();
                return null;
            default:
                return target;
        }
    }

    @Override
    public final void run() {
        invoke();
    }
}
