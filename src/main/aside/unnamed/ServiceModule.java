    /**
     * Builds a fixed set of providers when the module is constructed. There is one value store
     * seeded from an InitialValue, plus several FlowDelegate objects, each wrapping a RingBuffer
     * from its own SlotUtils.create(7) call. Two of those delegates are wrapped again in
     * FlowSource objects. The dispatcher, scheduler and timer buffers are also exposed as fields
     * next to the wrappers that read them.
     */
    public final ValueStore httpClientFactory;
    public final FlowSource executorProvider;
    public final RingBuffer dispatcherSource;
    public final FlowSource ioExecutorProvider;
    public final FlowDelegate cacheProvider;
    public final FlowDelegate networkProvider;
    public final RingBuffer schedulerSource;
    public final FlowDelegate schedulerProvider;
    public final RingBuffer timerSource;

        InitialValue holder = new InitialValue(4);
        httpClientFactory = new ValueStore(holder);
        /**
         * This buffer stays local, so it is reachable only through executorDelegate and
         * executorProvider.
         */
        RingBuffer executorSource = SlotUtils.create(7);
        FlowDelegate executorDelegate = new FlowDelegate(executorSource);
        executorProvider = new FlowSource(3, executorDelegate);
        dispatcherSource = SlotUtils.create(7);
        FlowDelegate dispatcherDelegate = new FlowDelegate(dispatcherSource);
        /**
         * ioExecutorProvider reads the public dispatcherSource field, so anything written to that
         * buffer reaches this provider.
         */
        ioExecutorProvider = new FlowSource(3, dispatcherDelegate);
        RingBuffer cacheSource = SlotUtils.create(7);
        cacheProvider = new FlowDelegate(cacheSource);
        RingBuffer networkSource = SlotUtils.create(7);
        networkProvider = new FlowDelegate(networkSource);
        schedulerSource = SlotUtils.create(7);
        schedulerProvider = new FlowDelegate(schedulerSource);
        SlotUtils.create(7);
        timerSource = SlotUtils.create(7);

