/*
 * Subscriber attribute key whose shared EMAIL constant uses the value of RevenueCat's reserved
 * email attribute.
 */
package unnamed;

import com.revenuecat.purchases.common.subscriberattributes.ReservedSubscriberAttribute;

public final class EmailType extends SubscriberKey {

    public static final EmailType EMAIL = new EmailType(ReservedSubscriberAttribute.EMAIL.getValue());

    public EmailType(String str) {
        super(str);
    }
}
