/*
 * Runs one of three client operations chosen by taskType: 0 delegates to the client's own handler,
 * 1 sends DMA consent settings, and any other value sends storage consent settings. Both consent
 * paths read the client's current service and build the request with createRequest(false). They
 * call afterServiceCall only after a successful send. They log to the host module's error log when
 * the service is absent or the remote call fails.
 */
package unnamed;

import android.os.RemoteException;

public final class ConsentSettingsTask implements Runnable {
    public final int taskType;
    public final MeasurementServiceClient client;

    public ConsentSettingsTask(MeasurementServiceClient client, int taskType) {
        this.taskType = taskType;
        this.client = client;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                this.client.handleServiceTask();
                return;
            case 1:
                // The client's host is cast to ModuleContext, so a host of any other type fails
                // with ClassCastException before anything is sent.
                ModuleContext moduleContext = (ModuleContext) this.client.host;
                RemoteService service = this.client.service;
                // A missing service is logged, not retried, and afterServiceCall is skipped.
                if (service == null) {
                    EventLogger eventLogger = moduleContext.logger;
                    ModuleContext.checkInitialized(eventLogger);
                    eventLogger.errorLog.log("Failed to send Dma consent settings to service");
                } else {
                    try {
                        service.sendDmaConsent(this.client.createRequest(false));
                        this.client.afterServiceCall();
                    } catch (RemoteException e) {
                        EventLogger eventLogger2 = moduleContext.logger;
                        ModuleContext.checkInitialized(eventLogger2);
                        // A RemoteException ends the task here: it is logged with the exception
                        // and not rethrown, so afterServiceCall does not run.
                        eventLogger2.errorLog.logWithValue(e, "Failed to send Dma consent settings to the service");
                    }
                }
                return;
            default:
                ModuleContext moduleContext2 = (ModuleContext) this.client.host;
                RemoteService service2 = this.client.service;
                if (service2 == null) {
                    EventLogger eventLogger3 = moduleContext2.logger;
                    ModuleContext.checkInitialized(eventLogger3);
                    eventLogger3.errorLog.log("Failed to send storage consent settings to service");
                } else {
                    try {
                        service2.sendStorageConsent(this.client.createRequest(false));
                        this.client.afterServiceCall();
                    } catch (RemoteException e2) {
                        EventLogger eventLogger4 = moduleContext2.logger;
                        ModuleContext.checkInitialized(eventLogger4);
                        eventLogger4.errorLog.logWithValue(e2, "Failed to send storage consent settings to the service");
                    }
                }
                return;
        }
    }
}
