/*
 * Runs one call on the owner's service client, chosen by kind. The Boolean constructor gives kind
 * 0, which sets measurement enabled. Kind 1 starts batch retrieval and upload through a callback
 * stub. The Exception constructor gives kind 2, which logs health data at level 5. Any other kind
 * registers a measurement event listener. payload holds the argument for the chosen call, so its
 * type must match the cast run makes for that kind, or run throws ClassCastException.
 */
package unnamed;

import java.util.Objects;

public final class DataCollectionTask extends BaseTask {
    public final int kind;
    public final Object payload;
    public final DataOwner owner;

    /**
     * Passes true to the base task and rejects a null owner before storing it.
     */
    public DataCollectionTask(DataOwner owner, Boolean isEnabled) {
        super(owner, true);
        this.kind = 0;
        this.payload = isEnabled;
        Objects.requireNonNull(owner);
        this.owner = owner;
    }

    public DataCollectionTask(DataOwner owner, Exception error) {
        // Unlike the other two constructors, it passes false to the base task.
        super(owner, false);
        this.kind = 2;
        this.payload = error;
        this.owner = owner;
    }

    /**
     * handler must be a BatchBlock for kind 1 and an EventHandlerStub for kinds above 2.
     */
    public DataCollectionTask(DataOwner owner, Object handler, int kind) {
        super(owner, true);
        this.kind = kind;
        this.payload = handler;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ServiceClient client = this.owner.service;
                Converters.requireNonNull(client);
                client.setMeasurementEnabled((Boolean) this.payload, timestamp);
                return;
            }
            case 1: {
                ServiceClient client = this.owner.service;
                Converters.requireNonNull(client);
                BatchBlock callback = (BatchBlock) this.payload;
                // The stub gets this task and the caller's callback, so the upload result can
                // reach both.
                BatchUploadCallbackStub stub = new BatchUploadCallbackStub(
                        this, callback);
                client.retrieveAndUploadBatches(stub);
                return;
            }
            case 2: {
                ServiceClient client = this.owner.service;
                Converters.requireNonNull(client);
                Exception error = (Exception) this.payload;
                // The error is wrapped as the first ServiceStub argument, and the other two stubs
                // carry null.
                client.logHealthData(5, "Error with data collection. Data lost.",
                        new ServiceStub(error), new ServiceStub(null),
                        new ServiceStub(null));
                return;
            }
            default: {
                ServiceClient client = this.owner.service;
                Converters.requireNonNull(client);
                EventHandlerStub listener = (EventHandlerStub) this.payload;
                client.registerOnMeasurementEventListener(listener);
                return;
            }
        }
    }
}
