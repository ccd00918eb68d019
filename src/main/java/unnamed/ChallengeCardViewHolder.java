package unnamed;

/**
 * One row card of a ChallengesListView: its binding, the list's click handler and the
 * ChallengeCardHolder that fills the card from a ChallengeRow.
 */
public final class ChallengeCardViewHolder extends RecyclerItemHolder {
    public final ChallengeCardBinding binding;
    public final ChallengeClickHandler clickHandler;
    public ChallengeCardHolder cardHolder;

    public ChallengeCardViewHolder(ChallengeCardBinding binding, ChallengeClickHandler clickHandler) {
        super(binding.root);
        this.binding = binding;
        this.clickHandler = clickHandler;
    }
}
