package unnamed;

public final class EmailType extends SubscriberKey {

    public static final EmailType EMAIL = new EmailType(ReservedAttribute.EMAIL.getKey());

    public EmailType(String str) {
        super(str);
    }
}
