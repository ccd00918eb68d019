package unnamed;

import java.io.IOException;

public class HttpResponseHandler implements Subscriber {
    public final PurchaseQueryClient sink;
    public final ResultCallback2 callback;

    public HttpResponseHandler(PurchaseQueryClient purchaseQueryClient, ResultCallback2 callback) {
        this.sink = purchaseQueryClient;
        this.callback = callback;
    }

    @Override
    public final void onResponse(CancellableContinuation2 call, ResponseData response) {
        ResponseInfo info = response.info;
        int code = info.code;
        Object obj = response.payload;
        String rawErrorBody;
        readErrorBody:
        {
            if (!info.isSuccessful()) {
                JsonReader3 body = response.body;
                if (body != null) {
                    try {
                        BufferedSource source = body.source();
                        try {
                            rawErrorBody = source.readString(cz6.n(source, body.contentType()));
                        } catch (Throwable th) {
                            Checks.closeFinally(source, th);
                            throw th;
                        }
                        source.close();
                        break readErrorBody;
                    } catch (IOException e) {
                        AppUtils3.recordException(e);
                    }
                }
            }
            rawErrorBody = null;
        }
        boolean isSuccess = code >= 200 && code < 300;
        if (isSuccess && obj != null) {
            ServerResult purchaseResponse = new ServerResult(0, obj, "");
            this.sink.getClass();
            PurchaseQueryClient.logServerResponse(purchaseResponse);
            this.callback.onResult(purchaseResponse);
            return;
        }

        if (isSuccess) {
            ServerResult purchaseResponse2 = new ServerResult(2, null, MiscUtils2.concatWithInt(code, "Server answered ", " without a body!"));
            this.sink.getClass();
            PurchaseQueryClient.logServerResponse(purchaseResponse2);
            this.callback.onResult(purchaseResponse2);
            return;
        }

        ServerResult purchaseResponse3;
        if (404 == code && rawErrorBody != null && rawErrorBody.contains("/errors/purchase-not-found")) {
            purchaseResponse3 = new ServerResult(1, null, "Purchase not found - " + rawErrorBody);
        } else {
            purchaseResponse3 = new ServerResult(2, null, MiscUtils2.newBuilderWithInt(code, "Server error! - responseCode: ", "; responseMessage: ").append(rawErrorBody == null ? "Unknown error" : rawErrorBody).toString());
        }
        this.sink.getClass();
        PurchaseQueryClient.logServerResponse(purchaseResponse3);
        this.callback.onResult(purchaseResponse3);
    }

    @Override
    public final void onFailure(CancellableContinuation2 call, Throwable throwable) {
        ServerResult purchaseResponse;
        if (throwable instanceof IOException) {
            purchaseResponse = new ServerResult(3, null, "Connectivity or connection issue! - " + throwable.getMessage());
        } else {
            purchaseResponse = new ServerResult(2, null, "Unreadable server answer! - " + throwable);
        }
        this.sink.getClass();
        PurchaseQueryClient.logServerResponse(purchaseResponse);
        this.callback.onResult(purchaseResponse);
    }
}
