    /**
     * Holds one shared provider built by createStrategy in PUBLICATION mode.
     */
    public static final ValueProvider9 provider = DateTimeFormatUtils.createStrategy(LazyThreadSafetyMode.PUBLICATION, LocalDescriptors.BACKEND_STORED_EVENT_SERIALIZER);
