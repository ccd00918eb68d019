/*
 * Carries a suspended call of PluginFactory.create across resumptions: invokeSuspend stores the
 * incoming result, sets the sign bit of label, and calls create again with this continuation, so
 * the call resumes from the state kept in these fields.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;
import java.util.Iterator;

public final class CoroutineContinuation extends ContinuationImpl {
    public int label;
    public final PluginFactory owner;
    public Object result;
    public Iterator iterator;
    public Serializable savedValue;

    public CoroutineContinuation(PluginFactory vaultCache, ContinuationImpl completion) {
        super(completion);
        this.owner = vaultCache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.create(null, null, this);
    }

}
