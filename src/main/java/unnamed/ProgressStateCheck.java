/*
 * Answers one of three questions about a Pipeline, chosen by code: 0 asks whether its timer holds
 * a time other than Long.MIN_VALUE, 1 asks whether it has left its untouched state, and any other
 * code asks whether it is running.
 */
package unnamed;

public final class ProgressStateCheck implements StaticProvidable {
    public final int code;
    public final Pipeline pipeline;

    public ProgressStateCheck(Pipeline pipeline, int i) {
        this.code = i;
        this.pipeline = pipeline;
    }

    @Override
    public final Object invoke() {
        switch (this.code) {
            case 0:
                if (this.pipeline.timer.getTime() == Long.MIN_VALUE) {
                    return false;
                }
                return true;
            case 1:
                // False only when the reference value equals the current setting, the timer is
                // unset and the pipeline is not dismissed.
                return !(Objects2.areEqual(this.pipeline.referenceValue.getValue(), this.pipeline.settings.currentValue()) && this.pipeline.timer.getTime() == Long.MIN_VALUE && !((Boolean) this.pipeline.isDismissed.getValue()).booleanValue());
            default:
                return Boolean.valueOf(this.pipeline.isRunning());
        }
    }
}
