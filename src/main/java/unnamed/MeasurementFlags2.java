package unnamed;

public final class MeasurementFlags2 {
    public static final Flag fixAppUpdateLogging;
    public static final Flag fixServiceRequestOrdering;

    static {
        // Both flags are created once, during class initialization, each with the boolean given to
        // createRequest.
        DelegateHolder2 holder = FlagFactory.holder;
        fixAppUpdateLogging = holder.createRequest("measurement.set_default_event_parameters.fix_app_update_logging", true);
        fixServiceRequestOrdering = holder.createRequest("measurement.set_default_event_parameters.fix_service_request_ordering", false);
    }
}
