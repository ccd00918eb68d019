package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ContinuationState extends ContinuationBase {

    public Map map;
    public Iterator iterator;
    public SdkComponent subscriber;
    public Map cache;
    public Object key;
    public Object result;
    public int label;
    public final ContinuationOwner owner;

    public ContinuationState(ContinuationOwner owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
