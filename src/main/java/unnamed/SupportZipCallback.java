package unnamed;

/** Hands the packed support zip (null when packing failed) on to the export request's callback. */
public final class SupportZipCallback implements ResultCallback {
    public final ExportResultHandler handler;

    public SupportZipCallback(ExportResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onResult(Object zip) {
        handler.owner.callback.onResult(zip);
    }
}
