/*
 * Turns the outcome of a Retrofit call into a ServerResult, logs it through PurchaseQueryClient
 * and hands it to the callback. A 2xx response with a body gives code 0 with that body. A 2xx
 * response without a body, a non-404 error or a failure that is not an IOException gives code 2. A
 * 404 whose error body names the purchase-not-found path gives code 1, and an IOException gives
 * code 3. Each path that returns normally logs the result first and then passes it to the
 * callback.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.ResponseBody;
import okio.BufferedSource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HttpResponseHandler implements Callback {
    public final PurchaseQueryClient sink;
    public final ResultCallback2 callback;

    public HttpResponseHandler(PurchaseQueryClient purchaseQueryClient, ResultCallback2 callback) {
        this.sink = purchaseQueryClient;
        this.callback = callback;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        int code = response.code();
        Object obj = response.body();
        String rawErrorBody;
        // The labeled block leaves rawErrorBody set only when the error body was read; every other
        // route, including no error body or a failed read, falls through to null.
        readErrorBody:
        {
            if (!response.isSuccessful()) {
                ResponseBody body = response.errorBody();
                if (body != null) {
                    try {
                        BufferedSource source = body.source();
                        try {
                            // Decodes with the charset named by the body's content type, and falls
                            // back to UTF-8 when there is no content type or it names no charset.
                            rawErrorBody = source.readString(body.contentType() != null ? body.contentType().charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8);
                        } catch (Throwable th) {
                            Checks.closeFinally(source, th);
                            throw th;
                        }
                        source.close();
                        break readErrorBody;
                    } catch (IOException e) {
                        // The IOException is recorded and the error body is treated as unreadable,
                        // so the response still yields a result.
                        AppUtils3.recordException(e);
                    }
                }
            }
            rawErrorBody = null;
        }
        // Success is decided by the status code apart from the body; for example a 204 has a null
        // body and is reported below with code 2.
        boolean isSuccess = code >= 200 && code < 300;
        if (isSuccess && obj != null) {
            ServerResult purchaseResponse = new ServerResult(0, obj, "");
            // getClass on sink only forces a null check, since the log call is static.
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
        // Only a 404 whose error body contains this path counts as a missing purchase; a 404 with
        // any other body, or none, becomes a generic server error.
        if (404 == code && rawErrorBody != null && rawErrorBody.contains("/errors/purchase-not-found")) {
            purchaseResponse3 = new ServerResult(1, null, "Purchase not found - " + rawErrorBody);
        } else {
            // The message carries the status code and the raw error body, or Unknown error when no
            // body was read.
            purchaseResponse3 = new ServerResult(2, null, MiscUtils2.newBuilderWithInt(code, "Server error! - responseCode: ", "; responseMessage: ").append(rawErrorBody == null ? "Unknown error" : rawErrorBody).toString());
        }
        this.sink.getClass();
        PurchaseQueryClient.logServerResponse(purchaseResponse3);
        this.callback.onResult(purchaseResponse3);
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        ServerResult purchaseResponse;
        // An IOException means no usable answer arrived and is reported as code 3; any other
        // throwable becomes code 2.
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
