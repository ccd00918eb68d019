// moved from ObjectTypeAdapter (a field nothing reads; bundled Gson internals), line 14
    public static final ObjectAdapterFactory FACTORY = new ObjectAdapterFactory(1);
