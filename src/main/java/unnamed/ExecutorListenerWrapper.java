/*
 * Adapts task listeners so their work runs on a given executor. Each constructor fixes a code and
 * a target, and onComplete, called with the finished Task, checks the task's outcome against the
 * code before posting a runnable built on this wrapper. The code 4 form also forwards success,
 * failure and cancel straight to its target Task and holds a JsonRequest as its state.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * code records the constructor used: 0 cancel, 1 result, 2 completion, 3 failure, 4 forwarding to
 * a Task. Listener work runs on the executor, never inline.
 */
public final class ExecutorListenerWrapper implements SuccessListener, FailureListener, CompletionListener, CancelListener {
    public final int code;
    public final Executor executor;
    /**
     * A fresh lock object for codes 0 to 3; for code 4, the JsonRequest passed in.
     */
    public final Object state;
    public final Object target;

    public ExecutorListenerWrapper(Executor executor, ResultListener2 resultListener2) {
        this.code = 1;
        this.state = new Object();
        this.executor = executor;
        this.target = resultListener2;
    }

    public ExecutorListenerWrapper(Executor executor, CompletionListener completionListener) {
        this.code = 2;
        this.state = new Object();
        this.executor = executor;
        this.target = completionListener;
    }

    public ExecutorListenerWrapper(Executor executor, FailureListener failureListener) {
        this.code = 3;
        this.state = new Object();
        this.executor = executor;
        this.target = failureListener;
    }

    public ExecutorListenerWrapper(Executor executor, JsonRequest jsonRequest, Task task) {
        this.code = 4;
        this.executor = executor;
        this.state = jsonRequest;
        this.target = task;
    }

    public ExecutorListenerWrapper(Executor executor, CancelListener cancelListener) {
        this.code = 0;
        this.state = new Object();
        this.executor = executor;
        this.target = cancelListener;
    }

    /**
     * onSuccess, onCancel and onFailure cast target to Task, so they fit only the code 4
     * form.
     */
    @Override
    public void onSuccess(Object obj) {
        ((Task) this.target).setResult(obj);
    }

    @Override
    public final void onComplete(Task task) {
        // Example: a canceled task posts for codes 0, 1 and 4 and never for code 2; a task that is
        // neither successful nor canceled posts for codes 1, 2 and 4.
        switch (this.code) {
            case 0:
                if (task.canceled) {
                    synchronized (this.state) {
                    }
                    this.executor.execute(new WeakRef2(1, this));
                    return;
                }
                return;
            case 1:
                synchronized (this.state) {
                }
                this.executor.execute(new ActionRunnable(24, this, task, false));
                return;
            case 2:
                // Posts only for a task that neither succeeded nor was canceled.
                if (task.isSuccessful() || task.canceled) {
                    return;
                }
                synchronized (this.state) {
                }
                this.executor.execute(new ActionRunnable(26, this, task, false));
                return;
            case 3:
                // Posts only for a successful task; any other outcome returns without work.
                if (task.isSuccessful()) {
                    synchronized (this.state) {
                    }
                    this.executor.execute(new TaskRunnable2(27, this, task, false));
                    return;
                }
                return;
            default:
                // Only the code 4 constructor reaches this, and it posts whatever the outcome.
                this.executor.execute(new DispatchRunnable2(2, this, task));
                return;
        }
    }

    @Override
    public void onCancel() {
        ((Task) this.target).cancel();
    }

    @Override
    public void onFailure(Exception exc) {
        ((Task) this.target).setException(exc);
    }
}
