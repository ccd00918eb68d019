/*
 * Runs one of six small jobs against target, chosen by kind. Kind 0 runs PendingAction.execute, 1
 * forces the LazyHolder's lazy value and 2 increments the UsageCounter. Kind 3 returns the
 * ResultHolder itself and 4 returns Results.fromApplication for the Application. Any other kind
 * launches a ViewModelTask unless the view model's state is ActiveState. combine builds a fresh
 * task with the same kind and target, through create or directly, and runs invokeSuspend on it
 * with Done.INSTANCE.
 */
package unnamed;

import android.app.Application;

// Suspend block whose work is chosen by kind.
public final class LaunchedTask extends SuspendBlock implements ObjectPairFunction {
    public final int kind;
    public final Object target;

    public LaunchedTask(Object target, TaskContinuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object combine(Object arg, Object continuation) {
        int kind = this.kind;
        Object target = this.target;
        Done done = Done.INSTANCE;
        switch (kind) {
            case 0:
                {
                    ((LaunchedTask) create((TaskContinuation) continuation, arg)).invokeSuspend(done);
                    return done;
                }
            case 1:
                {
                    ((LaunchedTask) create((TaskContinuation) continuation, arg)).invokeSuspend(done);
                    return done;
                }
            case 2:
                {
                    ((LaunchedTask) create((TaskContinuation) continuation, arg)).invokeSuspend(done);
                    return done;
                }
            case 3:
                {
                    return ((LaunchedTask) create((TaskContinuation) continuation, arg)).invokeSuspend(done);
                }
            case 4:
                {
                    TaskContinuation next = (TaskContinuation) continuation;
                    return new LaunchedTask((Application) target, next, 4).invokeSuspend(done);
                }
            default:
                {
                    TaskContinuation next = (TaskContinuation) continuation;
                    new LaunchedTask((StateViewModel) target, next, 5).invokeSuspend(done);
                    return done;
                }
        }
    }

    @Override
    public final TaskContinuation create(TaskContinuation continuation, Object arg) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return new LaunchedTask((PendingAction) target, continuation, 0);
            case 1:
                return new LaunchedTask((LazyHolder) target, continuation, 1);
            case 2:
                return new LaunchedTask((UsageCounter) target, continuation, 2);
            case 3:
                return new LaunchedTask((ResultHolder) target, continuation, 3);
            case 4:
                return new LaunchedTask((Application) target, continuation, 4);
            default:
                return new LaunchedTask((StateViewModel) target, continuation, 5);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Done done = Done.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    Results.throwOnFailure(result);
                    ((PendingAction) target).execute();
                    return done;
                }
            case 1:
                {
                    Results.throwOnFailure(result);
                    ((LazyValue) ((LazyHolder) target).value).getValue();
                    return done;
                }
            case 2:
                {
                    Results.throwOnFailure(result);
                    ((UsageCounter) target).counter.incrementAndGet();
                    return done;
                }
            case 3:
                Results.throwOnFailure(result);
                return (ResultHolder) target;
            case 4:
                Results.throwOnFailure(result);
                return Results.fromApplication((Application) target);
            default:
                {
                    Results.throwOnFailure(result);
                    StateViewModel viewModel = (StateViewModel) target;
                    // While the state is already an ActiveState, nothing is launched. Otherwise a
                    // ViewModelTask is launched in the view model's scope from
                    // ScopeProvider.scopeOf.
                    if (!(viewModel.state.getValue() instanceof ActiveState)) {
                        Coroutines.launch(ScopeProvider.scopeOf(viewModel), null, null,
                                new ViewModelTask(viewModel, null, 17), 3);
                    }
                    return done;
                }
        }
    }
}
