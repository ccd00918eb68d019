/*
 * A pending result bound to an API client whose failed result depends on a type code: code 0 hands
 * back the failing Status itself, and every other code refuses.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class FailedStatusResult extends BasePendingResult {
  public final int resultType;

  public FailedStatusResult(GoogleApiClient googleApi, int resultType) {
    super(googleApi);
    this.resultType = resultType;
  }

  /**
   * Status implements Result, so for code 0 the failure status serves directly as the result; any
   * other code throws UnsupportedOperationException.
   */
  @Override
  public final Result createFailedResult(Status status) {
    switch (resultType) {
      case 0:
        return status;
      default:
        throw new UnsupportedOperationException("Creating failed results is not supported");
    }
  }
}
