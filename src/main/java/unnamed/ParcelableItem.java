package unnamed;

public final class ParcelableItem extends o84 {

    public static final a84 EMPTY = new a84(5);

    public static final r84 CREATOR = new r84();


    public ParcelableItem(final Object value, final it6 policy) {
        super(value, policy);
    }

}
