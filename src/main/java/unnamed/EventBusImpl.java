package unnamed;

import java.time.LocalDate;

/** The event bus of the weight history: loads what is stored for a date and passes it to the callback. */
public abstract class EventBusImpl implements EventBus {
    public abstract void dispatch(LocalDate date, DispatchCallback callback);
}
