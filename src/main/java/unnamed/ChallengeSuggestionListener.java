package unnamed;

/** Clicks on the suggested challenges of the challenges tab. */
public interface ChallengeSuggestionListener {
    void onChallengeSuggestionClicked(ChallengeItem challengeSuggestion);

    /** "Show all challenges": opens the list of all predefined challenges. */
    void onBrowseAllClicked();
}
