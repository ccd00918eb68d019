/*
 * Handles a click on a measurement row. It reads the row's measurement type and asks the target of
 * the presenter's handler to edit that type. Both branches of the switch do the same thing, so id
 * 0, id 1 or any other value leads to editMeasurement.
 */
package unnamed;

import android.view.View;

import com.bradevan.data.entities.MeasurementType;

public final class MeasurementClickListener implements View.OnClickListener {
    public final int id;
    public final MeasurementPresenter presenter;
    public final MeasurementItem holder;

    public MeasurementClickListener(MeasurementPresenter presenter, MeasurementItem holder, int id) {
        this.id = id;
        this.presenter = presenter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                // The handler and its target are cast without checks, so a presenter wired with
                // other types throws ClassCastException on click.
                MultiActionHandler presenter = (MultiActionHandler) this.presenter.handler;
                MeasurementType type = this.holder.measurement.getType();
                CallbackHost host = (CallbackHost) presenter.target;
                host.editMeasurement(type);
                break;
            }
            case 1:
            default: {
                MultiActionHandler presenter = (MultiActionHandler) this.presenter.handler;
                MeasurementType type = this.holder.measurement.getType();
                CallbackHost host = (CallbackHost) presenter.target;
                host.editMeasurement(type);
                break;
            }
        }
    }
}
