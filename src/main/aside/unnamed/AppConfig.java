    /**
     * Element serializers are in field order: the colors map first, then the fonts map.
     */
    public static final KSerializer[] $childSerializers = {new gn3(cq0.a, ColorSerializer.INSTANCE), new gn3(FontKeySerializer.INSTANCE, FontsConfigSerializer.INSTANCE)};
