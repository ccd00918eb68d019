package unnamed;

/** Host of the analytics measurement service: the module context it works in. */
public final class MeasurementHost {
    public final Object context;

    public MeasurementHost(Object context) {
        this.context = context;
    }
}
