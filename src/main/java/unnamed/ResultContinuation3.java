/*
 * Holds the suspended state for AccountProvider.load. invokeSuspend stores the resumed result,
 * sets the top bit of label and calls load again with null arguments and this continuation, so
 * load continues from the state saved here.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public AccountState parent;
    public String name;
    public final AccountProvider owner;

    public ResultContinuation3(final AccountProvider accountProvider, final Continuation completion) {
        super(completion);
        owner = accountProvider;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.load(null, null, this);
        return outcome;
    }
}
