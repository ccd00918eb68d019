package unnamed;

import java.util.Arrays;

/**
 * Identifies one billing request by its operation name and arguments, so callers asking for the
 * same thing while it runs wait for the one answer instead of starting a second request.
 */
public final class BillingRequest implements CallbackKey {
    public final String operation;
    public final Object[] arguments;

    public BillingRequest(String operation, Object... arguments) {
        this.operation = operation;
        this.arguments = arguments;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof BillingRequest
                && operation.equals(((BillingRequest) other).operation)
                && Arrays.equals(arguments, ((BillingRequest) other).arguments);
    }

    @Override
    public int hashCode() {
        return 31 * operation.hashCode() + Arrays.hashCode(arguments);
    }

    @Override
    public String toString() {
        return operation + Arrays.toString(arguments);
    }
}
