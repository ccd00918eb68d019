/*
 * Converts an ApiException into a thrown zzmk that carries its status code, message and the
 * exception itself, so apply never returns a Task.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.measurement.zzmk;

public final class ApiExceptionMapper implements ResultMapper {
    public static final ApiExceptionMapper INSTANCE = new ApiExceptionMapper();

    @Override
    public final Task apply(Object it) {
        ApiException exception = (ApiException) it;
        throw new zzmk(exception.getStatusCode(), exception.getMessage(), exception);
    }
}
