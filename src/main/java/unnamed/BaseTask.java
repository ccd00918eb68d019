package unnamed;

import java.io.IOException;

/**
 * A backend call run on the network executor: execute performs the request, and its response or
 * the error that ended it is handed to deliverResponse or deliverError.
 */
public abstract class BaseTask implements Runnable {
    public final int arity;

    public BaseTask(int arity) {
        this.arity = arity;
    }

    public abstract HttpResponse execute() throws IOException;

    public void deliverError(PurchasesError purchasesError) {
    }

    public void deliverResponse(HttpResponse httpResponse) {
    }

    @Override
    public void run() {
        HttpResponse response;
        try {
            response = execute();
        } catch (IOException | RuntimeException e) {
            deliverError(new PurchasesError(BillingErrorCode.NetworkError, e.getMessage()));
            return;
        }
        deliverResponse(response);
    }
}
