/*
 * Wraps a lite protobuf message, cast to ProgressConfig, and sets its status after calling
 * ensureMutable.
 */
package unnamed;

public final class ProgressConfigViewModel extends ViewModelBase {
    public final void updateStatus(final int n) {
        this.ensureMutable();
        ((ProgressConfig) this.message).setStatus(n);
    }

    public ProgressConfigViewModel(final GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
