package unnamed;

/**
 * The holder of one colour circle of the onboarding colour step; presenter is the colour
 * presenter that owns the four holders.
 */
public final class ColorItemHolder extends BaseChartPresenter {
    public ChallengePresenter presenter;

    public ColorItemHolder(int kind, boolean flag) {
        super(kind, flag);
    }
}
