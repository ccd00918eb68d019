package unnamed;

/** The tick of a level card: ticking it picks that card's level. */
public final class RatingCheckListener implements CheckListener {
    public final ChallengePresenter presenter;
    public final RatingData data;
    public final int index;

    public RatingCheckListener(ChallengePresenter presenter, RatingData data, int index) {
        this.presenter = presenter;
        this.data = data;
        this.index = index;
    }

    @Override
    public final void onCheckedChanged(boolean checked) {
        if (checked) {
            ((LevelPickerListener) presenter.secondHolder).onLevelSelected(data.rating, index);
        }
    }
}
