/*
 * Three duration units. Their serializer is created lazily in publication mode and returned by
 * serializer().
 */
package unnamed;

public enum DurationUnit {
    DAYS,
    HOURS,
    MINUTES;

    public static final LazySerializerHolder Companion = new LazySerializerHolder();
    private static final ValueProvider9 $cachedSerializer$delegate = DateTimeFormatUtils.createStrategy(LazyThreadSafetyMode.PUBLICATION, SerializerTypeIndex.SERIALIZER_11);

    public static final ValueProvider9 serializer() {
        return $cachedSerializer$delegate;
    }

    DurationUnit() {}
}
