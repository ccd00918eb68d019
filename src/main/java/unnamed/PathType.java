/*
 * Names seven kinds of path, with UNKNOWN last, and holds one serializer delegate that is created
 * when the enum class loads and returned by getSerializer.
 */
package unnamed;

public enum PathType {
    MISSING_PURCHASE,
    REFUND_REQUEST,
    CHANGE_PLANS,
    CANCEL,
    CUSTOM_URL,
    CUSTOM_ACTION,
    UNKNOWN;

    public static final PathTypeCompanion Companion = new PathTypeCompanion();
    private static final ValueProvider9 cachedSerializerDelegate;

    public static final ValueProvider9 getSerializer() {
        return cachedSerializerDelegate;
    }

    static {
        cachedSerializerDelegate = DateTimeFormatUtils.createStrategy(LazyThreadSafetyMode.PUBLICATION,
                SerializerTypeIndex.SERIALIZER_12);
    }
}
