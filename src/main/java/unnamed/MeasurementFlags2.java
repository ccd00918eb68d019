package unnamed;

public final class MeasurementFlags2 {
    public static final Flag fixAppUpdateLogging;
    public static final Flag fixServiceRequestOrdering;

    static {
        // Both flags are created once, during class initialization, each with the boolean given to
        // defineFlag.
        FlagFactory holder = FlagFactory.registry;
        fixAppUpdateLogging = holder.defineFlag("measurement.set_default_event_parameters.fix_app_update_logging", true);
        fixServiceRequestOrdering = holder.defineFlag("measurement.set_default_event_parameters.fix_service_request_ordering", false);
    }
}
