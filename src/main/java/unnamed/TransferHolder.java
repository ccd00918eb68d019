/*
 * ParcelWrapper that pairs an object with its ParcelSerializer, with a shared CREATOR and default
 * HolderOptions(2).
 */
package unnamed;

public final class TransferHolder extends ParcelWrapper {
    public static final TransferHolderCreator CREATOR = new TransferHolderCreator();
    public static final HolderOptions DEFAULT_OPTIONS = new HolderOptions(2);

    public TransferHolder(Object obj, ParcelSerializer parcelSerializer) {
        super(obj, parcelSerializer);
    }
}
