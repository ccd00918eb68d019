/*
 * Serializable price made of an amount in micros and a currency string; the constructor that takes
 * a seen-fields mask is the deserialization entry point.
 */
package unnamed;

public final class WebBillingPrice {
    public static final SerializerProvider4 Companion = new SerializerProvider4();
    public final long amountMicros;
    public final String currency;

    public WebBillingPrice(int seen0, long amountMicros, String currency) {
        // Both fields must have been present in the serialized form.
        if (3 != (seen0 & 3)) {
            SerialUtils.throwMissingFields(seen0, 3, WebBillingPriceSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.amountMicros = amountMicros;
        this.currency = currency;
    }

    @Override
    public final String toString() {
        return MiscUtils2.appendStringAndChar(new StringBuilder("WebBillingPrice(amountMicros=").append(this.amountMicros).append(", currency="), this.currency, ')');
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * hash(amountMicros) + hash(currency), consistent with equals comparing
        // the same two fields.
        return this.currency.hashCode() + (Long.hashCode(this.amountMicros) * 31);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WebBillingPrice)) {
            return false;
        }
        WebBillingPrice webBillingPrice = (WebBillingPrice) object;
        if (this.amountMicros != webBillingPrice.amountMicros) {
            return false;
        }
        if (!Objects2.areEqual(this.currency, webBillingPrice.currency)) {
            return false;
        }
        return true;
    }
}
