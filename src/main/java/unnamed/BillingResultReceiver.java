/*
 * Routes a result delivered through this ResultReceiver to one of two targets fixed at
 * construction. Kind 0 turns the bundle's response code into a BillingResponse and runs the
 * target's callback only for code 1. Kind 1 completes a TaskCompletionWrapper with null. The
 * Handler passed to super decides which thread onReceiveResult runs on.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import java.util.Arrays;

public final class BillingResultReceiver extends ResultReceiver {
  /**
   * 0 selects the callback path; any other value takes the task-completion path in
   * onReceiveResult.
   */
  public final int kind;
  public final Object target;

  public BillingResultReceiver(BillingOwner owner, Handler handler, MultiActionHandler2 target) {
    super(handler);
    this.kind = 0;
    this.target = target;
  }

  public BillingResultReceiver(Handler handler, TaskCompletionWrapper taskCompletionWrapper) {
    super(handler);
    this.kind = 1;
    this.target = taskCompletionWrapper;
  }

  @Override
  public final void onReceiveResult(int resultCode, Bundle resultData) {
    int code = this.kind;
    Object obj = this.target;
    switch (code) {
      case 0:
        MultiActionHandler2 multiActionHandler2 = (MultiActionHandler2) obj;
        BillingResponse billingResult;
        // A null bundle counts as response code 0, so the callback is not run.
        if (resultData == null) {
          billingResult = new BillingResponse(0);
        } else {
          int responseCodeExtra = resultData.getInt("IN_APP_MESSAGE_RESPONSE_CODE", 0);
          resultData.getString("IN_APP_MESSAGE_PURCHASE_TOKEN");
          billingResult = new BillingResponse(responseCodeExtra);
        }
        // The callback runs only for response code 1; code 0 and any other code end without
        // invoking it.
        kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) multiActionHandler2.target;
        int responseCode = billingResult.responseCode;
        switch (responseCode) {
          case 0:
            if (LogConfig.LOG_LEVEL.compareTo(LogLevel2.VERBOSE) <= 0) {
              LogLevel2.VERBOSE.name();
            }
            break;
          case 1:
            if (LogConfig.LOG_LEVEL.compareTo(LogLevel2.DEBUG) <= 0) {
              LogLevel2.DEBUG.name();
            }
            callback.invoke();
            break;
          default:
            String.format("Unexpected billing code: %s", Arrays.copyOf(new Object[]{Integer.valueOf(responseCode)}, 1));
            break;
        }
        break;
      // Every kind other than 0 completes the wrapped task with a null result, ignoring both the
      // code and the bundle.
      default:
        ((TaskCompletionWrapper) obj).trySetResult(null);
        break;
    }
  }
}
