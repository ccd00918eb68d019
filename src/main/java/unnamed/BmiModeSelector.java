/*
 * Shows a two-option selector for the BMI mode held in the bound data and reports each user choice
 * to the stored listener. bind fills the view with a pounds option and a kilograms option,
 * preselects one from the current mode, and only then attaches the listener.
 */
package unnamed;

import android.view.View;

import com.bradevan.data.entities.BmiMode;
import com.bradevan.view.custom.SelectorView;

public final class BmiModeSelector
        extends ViewController {

    public final Object bmiModeListener;

    /**
     * The listener is kept as Object, but bind's selection callback casts it to BmiModeListener,
     * so any other object fails on the first selection change.
     */
    public BmiModeSelector(Object bmiModeListener) {
        super(4, false);
        this.bmiModeListener = bmiModeListener;
    }

    public void bind(PhotoItem2 data) {
        setData(data);
        ((SelectorView) (View) view).setVisibility(0);
        PoundsUnit poundsUnit = new PoundsUnit();
        Selectable kgUnit = new KilogramsUnit(this, data);
        ((SelectorView) (View) view).setObjects(poundsUnit, kgUnit);
        ((SelectorView) (View) view).setSelectionListener(null);
        SelectorView selectorView = (SelectorView) (View) view;
        BmiMode bmiMode = (BmiMode) data.value;
        // Any mode other than POINTS, including null, preselects the kilograms option.
        selectorView.setSelectedObject(BmiMode.POINTS.equals(bmiMode) ? poundsUnit : kgUnit);
        // The points option picks BMI points, the other one the weight.
        ((SelectorView) (View) view).setSelectionListener(selectable -> ((BmiModeListener) bmiModeListener)
                .onBmiModeChanged(selectable == poundsUnit ? BmiMode.POINTS : BmiMode.WEIGHT));
    }
}
