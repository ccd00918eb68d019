package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Turns the weight entries into their BMI values for the rows. */
public final class BmiRowsCallback implements ResultCallback2 {
    public final BmiPresenter presenter;
    public final ResultCallback2 listener;

    public BmiRowsCallback(BmiPresenter presenter, ResultCallback2 listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public final void onResult(Object result) {
        listener.onResult(result == null ? new ArrayList() : presenter.scaleWeights((List) result));
    }
}
