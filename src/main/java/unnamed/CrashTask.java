package unnamed;

import java.io.File;
import java.util.concurrent.Callable;

/** Background step of crash setup; kind 0 removes the initialization marker and answers whether it existed. */
public final class CrashTask implements Callable<Boolean> {
    public final int kind;
    public final CrashReportHandler handler;

    public CrashTask(int kind, CrashReportHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public Boolean call() {
        HandlerHolder marker = handler.initMarker;
        File directory = (File) ((ReportFileStore) marker.second).directory;
        return new File(directory, (String) marker.first).delete();
    }
}
