/*
 * Callback that ignores the value it receives. It builds an EntryUiData from the stored state's
 * date and BMI, with an empty set, an empty map and nulls for the rest, and passes it to the
 * state's own callback.
 */
package unnamed;

import com.bradevan.view.data.EntryUiData;

import java.util.Collections;

public class EntryUiDataCallback implements ResultCallback2 {

    public final DateResultCallback state;
    public final Float bmi;


    public EntryUiDataCallback(DateResultCallback state, Float bmi) {
        this.state = state;
        this.bmi = bmi;
    }

    @Override
    public final void onResult(Object localEntries) {
        // The argument is unused; only the stored date and BMI reach the result.
        state.callback.onResult(new EntryUiData(
                state.date, null, bmi,
                Collections.EMPTY_SET, Collections.EMPTY_MAP, null
        ));
    }
}
