/*
 * Continuation frame for a suspending call on ContinuationOwner. Each resume stores the result,
 * sets the sign bit of label and runs owner.execute again with this same frame, so its fields
 * persist between resumes.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.Map;

public final class ContinuationState extends ContinuationImpl {

    public Map map;
    public Iterator iterator;
    public SdkComponent subscriber;
    public Map cache;
    public Object key;
    public Object result;
    public int label;
    public final ContinuationOwner owner;

    public ContinuationState(ContinuationOwner owner, ContinuationImpl continuation) {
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
