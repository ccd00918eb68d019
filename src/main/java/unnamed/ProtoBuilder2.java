package unnamed;

/**
 * Builder for a measurement message: every setter calls ensureMutable before writing to the
 * wrapped instance, so each write lands on an instance the builder may change.
 */
public final class ProtoBuilder2 extends ViewModelBase {
    public final void setName(final String value) {
        this.ensureMutable();
        ((MeasurementMessage) this.instance).setName(value);
    }

    public final void setDescription(final String value) {
        this.ensureMutable();
        ((MeasurementMessage) this.instance).setDescription(value);
    }

    public final void setTimestamp(final long value) {
        this.ensureMutable();
        ((MeasurementMessage) this.instance).setTimestamp(value);
    }
    public ProtoBuilder2(final GeneratedMessageLite message) {
        super(message);
    }
}
