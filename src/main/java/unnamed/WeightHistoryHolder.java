package unnamed;

/** A row of the weight history, with the presenter of the list. */
public final class WeightHistoryHolder {
    public final WeightHistoryPresenter presenter;

    public WeightHistoryHolder(WeightHistoryPresenter presenter) {
        this.presenter = presenter;
    }
}
