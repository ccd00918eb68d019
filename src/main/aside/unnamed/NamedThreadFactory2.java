// moved from NamedThreadFactory2 (the constructor of kind 2, "ScionFrontendApi" threads: nothing constructs it; ThreadConfig exists nowhere), lines 26-32
    /**
     * config is not used.
     */
    public NamedThreadFactory2(ThreadConfig config) {
        this.threadKind = 2;
        this.sharedState = Executors.defaultThreadFactory();
    }
