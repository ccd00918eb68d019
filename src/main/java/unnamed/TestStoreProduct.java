/*
 * Value object for a test-store product that implements ServiceComponent by returning its fields
 * under the interface's method names. A null period marks an in-app product and a non-null one a
 * subscription. For a subscription, getTransport builds the options from the period, the price and
 * the optional free-trial and intro phases. The constructor derives a DefaultPurchaseOption from
 * the id and the category, and withInterceptor copies the product with a new offering context.
 * equals and hashCode use the nine constructor fields and leave out the derived purchase option.
 */
package unnamed;

public final class TestStoreProduct implements ServiceComponent {
    public final String id;
    public final String name;
    public final String title;
    public final String description;
    public final ProductPrice price;
    public final BillingPeriod period;
    public final PricingPhase freeTrialPricingPhase;
    public final PricingPhase introPricePricingPhase;
    public final OfferingContext presentedOfferingContext;

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final ProductPrice getPolicy() {
        return this.price;
    }

    @Override
    public final BillingPeriod getAuth() {
        return this.period;
    }

    @Override
    public final ProductCategory getSession() {
        // The category depends only on whether period is null.
        return this.period == null ? ProductCategory.INAPP : ProductCategory.SUBS;
    }

    @Override
    public final PurchaseOptionInfo getConfig() {
        return this.purchaseOption;
    }

    @Override
    public final SubscriptionOptions getTransport() {
        SubscriptionOptions anEmptyResponse;
        if (this.period == null) {
            anEmptyResponse = null;
        } else {
            // The base phase charges the full price every period with infinite recurrence, and it
            // ends every phase list built here.
            PricingPhase anEmptyPricingPhase = new PricingPhase(this.period, RecurrenceType.INFINITE_RECURRING, null, this.price);
            SubscriptionOption introOption = new SubscriptionOption(ByteArrayUtils.toList(new PricingPhase[]{this.freeTrialPricingPhase, this.introPricePricingPhase, anEmptyPricingPhase}), this.purchaseOption);
            // The first slot holds the free-trial, intro and base phases in that order, and is
            // null when neither optional phase is set; the second slot always holds the base phase
            // alone.
            anEmptyResponse = new SubscriptionOptions(ByteArrayUtils.toList(new SubscriptionOption[]{this.freeTrialPricingPhase == null && this.introPricePricingPhase == null ? null : introOption, new SubscriptionOption(FontWeightRegistry.singleton(anEmptyPricingPhase), this.purchaseOption)}));
        }
        return anEmptyResponse;
    }

    public final DefaultPurchaseOption purchaseOption;

    public TestStoreProduct(String id, String name, String title, String description, ProductPrice price, BillingPeriod period, PricingPhase freeTrialPricingPhase, PricingPhase introPricePricingPhase, OfferingContext presentedOfferingContext) {
        this.id = id;
        this.name = name;
        this.title = title;
        this.description = description;
        this.price = price;
        this.period = period;
        this.freeTrialPricingPhase = freeTrialPricingPhase;
        this.introPricePricingPhase = introPricePricingPhase;
        this.presentedOfferingContext = presentedOfferingContext;

        // getSession runs after period is assigned, so the option gets the right category; the
        // option is handed this product before construction has finished.
        this.purchaseOption = new DefaultPurchaseOption(this.id, this.getSession(), this);
    }

    @Override
    public final ServiceComponent withInterceptor(OfferingContext presentedOfferingContext) {
        // Every field except the offering context is reused, and the constructor derives a fresh
        // purchase option.
        return new TestStoreProduct(this.id, this.name, this.title, this.description, this.price, this.period, this.freeTrialPricingPhase, this.introPricePricingPhase, presentedOfferingContext);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TestStoreProduct) {
                TestStoreProduct that = (TestStoreProduct)other;
                // description and price are compared through their own equals, which needs them to
                // be non-null on this side.
                if (Objects2.areEqual(this.id, that.id) && Objects2.areEqual(this.name, that.name) && Objects2.areEqual(this.title, that.title) && this.description.equals(that.description) && this.price.equals(that.price) && Objects2.areEqual(this.period, that.period) && Objects2.areEqual(this.freeTrialPricingPhase, that.freeTrialPricingPhase) && Objects2.areEqual(this.introPricePricingPhase, that.introPricePricingPhase) && Objects2.areEqual(this.presentedOfferingContext, that.presentedOfferingContext)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as result = (result + h) * 31, with a null period, phase or
        // context counting as 0; hashCode is called directly on id and price, so both must be
        // non-null.
        int result = HashCodes.mix(HashCodes.mix(HashCodes.mix(this.id.hashCode() * 31, this.name, 31), this.title, 31), this.description, 31);
        result = (this.price.hashCode() + result) * 31;
        result = (result + (this.period == null ? 0 : this.period.hashCode())) * 31;
        result = (result + (this.freeTrialPricingPhase == null ? 0 : this.freeTrialPricingPhase.hashCode())) * 31;
        result = (result + (this.introPricePricingPhase == null ? 0 : this.introPricePricingPhase.hashCode())) * 31;
        return result + (this.presentedOfferingContext == null ? 0 : this.presentedOfferingContext.hashCode());
    }

    @Override
    public final String toString() {
        return "TestStoreProduct(id=" + this.id + ", name=" + this.name + ", title=" + this.title + ", description=" + this.description + ", price=" + this.price + ", period=" + this.period + ", freeTrialPricingPhase=" + this.freeTrialPricingPhase + ", introPricePricingPhase=" + this.introPricePricingPhase + ", presentedOfferingContext=" + this.presentedOfferingContext + ")";
    }
}
