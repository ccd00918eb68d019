package unnamed;

/**
 * Each fetchValue call takes a continuation from the caller.
 */
public abstract interface FlowProvider {

    public abstract Object fetchValue(

            final FoldOperation item,
            final ContinuationBase c);

    public abstract SuspendAction createFlow();
}
