package unnamed;

import com.revenuecat.purchases.paywalls.PaywallData;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider7 {
    /**
     * Always returns the shared Images serializer instance and never creates a new one.
     */
    public final KSerializer serializer() {
        return PaywallData.Configuration.Images.$serializer.INSTANCE;
    }
}
