package unnamed;

/** A weight or height row of the BMI calculator: shows the value and its label; a tap edits it. */
public final class InputRowPresenter extends RowPresenter {
    public final InputRowHandler handler;

    public InputRowPresenter(InputRowHandler handler) {
        this.handler = handler;
    }

    public final void bind(LabeledValue value) {
        ((InputRowBinding) target).input.setText(value.value);
        ((InputRowBinding) target).input.setContentDescription(value.label);
    }

    @Override
    public final void onClick() {
        handler.onRowClicked();
    }
}
