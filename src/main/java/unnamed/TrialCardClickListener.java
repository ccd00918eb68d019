package unnamed;

import android.view.View;

/** The try-premium card: 0 its close button (the card is not offered again), 1 the card (purchase screen). */
public final class TrialCardClickListener implements View.OnClickListener {
    public final ItemPresenter trialCard;
    public final int kind;

    public TrialCardClickListener(ItemPresenter trialCard, int kind) {
        this.trialCard = trialCard;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            Settings.put(Settings.TRIAL_CARD_ENABLED, Boolean.FALSE);
            ((TryPremiumBinding) trialCard.binding).rootView.setVisibility(View.GONE);
            return;
        }
        AppHelpers.startPurchaseScreen(view.getContext(), "weight_try_premium_card");
    }
}
