/*
 * Creates the single shared AutofillHints instance and, in one static initializer, passes a fixed
 * list of autofill hint names through AppHelpers.jsonFromString. Only the result for "password" is
 * kept in a field, as PASSWORD_HINT. The other names are converted in the same pass, in the order
 * listed. Everything runs once, when the JVM first initializes the class. From then on, both
 * fields are populated for any caller.
 */
package unnamed;

public final class AutofillHints {
    /**
     * Assigned once in the static block and never replaced, so every caller sees the same object.
     */
    public static final AutofillHints INSTANCE;
    /**
     * Holds the value jsonFromString produced for the "password" hint. It is set in the static
     * block, before any outside code can read the class's fields.
     */
    public static final ListSource PASSWORD_HINT;

    static {
        // The instance is created and published before the hint conversions run, so INSTANCE is
        // already set if any of those calls reaches back into this class.
        AutofillHints autofillHints = new AutofillHints();
        INSTANCE = autofillHints;
        AppHelpers.jsonFromString("username");
        PASSWORD_HINT = AppHelpers.jsonFromString("password");
        AppHelpers.jsonFromString("emailAddress");
        AppHelpers.jsonFromString("newUsername");
        AppHelpers.jsonFromString("newPassword");
        AppHelpers.jsonFromString("postalAddress");
        AppHelpers.jsonFromString("postalCode");
        AppHelpers.jsonFromString("creditCardNumber");
        AppHelpers.jsonFromString("creditCardSecurityCode");
        AppHelpers.jsonFromString("creditCardExpirationDate");
        AppHelpers.jsonFromString("creditCardExpirationMonth");
        AppHelpers.jsonFromString("creditCardExpirationYear");
        AppHelpers.jsonFromString("creditCardExpirationDay");
        AppHelpers.jsonFromString("addressCountry");
        AppHelpers.jsonFromString("addressRegion");
        AppHelpers.jsonFromString("addressLocality");
        AppHelpers.jsonFromString("streetAddress");
        AppHelpers.jsonFromString("extendedAddress");
        AppHelpers.jsonFromString("extendedPostalCode");
        AppHelpers.jsonFromString("personName");
        AppHelpers.jsonFromString("personGivenName");
        AppHelpers.jsonFromString("personFamilyName");
        AppHelpers.jsonFromString("personMiddleName");
        AppHelpers.jsonFromString("personMiddleInitial");
        AppHelpers.jsonFromString("personNamePrefix");
        AppHelpers.jsonFromString("personNameSuffix");
        AppHelpers.jsonFromString("phoneNumber");
        AppHelpers.jsonFromString("phoneNumberDevice");
        AppHelpers.jsonFromString("phoneCountryCode");
        AppHelpers.jsonFromString("phoneNational");
        AppHelpers.jsonFromString("gender");
        AppHelpers.jsonFromString("birthDateFull");
        AppHelpers.jsonFromString("birthDateDay");
        AppHelpers.jsonFromString("birthDateMonth");
        AppHelpers.jsonFromString("birthDateYear");
        AppHelpers.jsonFromString("smsOTPCode");
    }
}
