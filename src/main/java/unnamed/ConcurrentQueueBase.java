package unnamed;

public abstract class ConcurrentQueueBase
                                            extends BaseItem
                                            implements QueueElement {

    /**
     * A single static instance shared by all subclasses, created with argument 3.
     */
    public static final SwitchingProvider emptyMarker = new SwitchingProvider(3);
}
