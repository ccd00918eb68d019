package unnamed;

/** Passes a click on a suggested challenge to the listener of the challenges list. */
public final class SuggestionActionHandler {
    public final ChallengeListAdapter adapter;

    public SuggestionActionHandler(ChallengeListAdapter adapter) {
        this.adapter = adapter;
    }

    public final void onSuggestionClicked(ChallengeItem item) {
        final Object listener = ((PhotoItem2) adapter.clickListener).second;
        if (listener instanceof ChallengeSuggestionListener) {
            ((ChallengeSuggestionListener) listener).onChallengeSuggestionClicked(item);
        } else if (listener instanceof ChallengeItemListener) {
            ((ChallengeItemListener) listener).onChallengeClicked(item);
        }
    }
}
