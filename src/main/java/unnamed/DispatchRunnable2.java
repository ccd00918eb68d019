/*
 * A Runnable that holds a task type, a target and an argument, and switches on the type in run().
 * Type 0 installs a newly connected remote service and then shuts down the owner's executor. Type
 * 1 queues a runnable on a connection and flushes the queue. Type 2 runs a continuation on a
 * finished task and attaches the continuation state to the task that comes back. Every other type
 * lazily builds a shared registry from asset metadata files and looks a flag up in it. The
 * constructors decide what types target and argument hold, and run() casts them without checks.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzaeh;
import com.google.android.gms.tasks.RuntimeExecutionException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class DispatchRunnable2 implements Runnable {
    public final int taskType;

    public final Object target;

    public final Object argument;

    /**
     * In this constructor the argument comes second and the target third, the reverse of the field
     * order.
     */
    public DispatchRunnable2(int taskType, Object argument, Object target) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Type 1: the dispatcher parameter is not stored; only the connection state and the task to
     * queue are kept.
     */
    public DispatchRunnable2(TaggedDispatcher dispatcher, ConnectionState conn, Runnable task) {
        this.taskType = 1;
        this.target = conn;
        this.argument = task;
    }

    /**
     * Type 3 is handled by the default branch, where the flag is the key looked up in the
     * registry.
     */
    public DispatchRunnable2(ServiceContext ctx, String flag) {
        this.taskType = 3;
        this.target = ctx;
        this.argument = flag;
    }

    @Override
    public void run() {
        switch (taskType) {

            case 0: {
                ConnectionHolder holder = (ConnectionHolder) this.argument;
                // Clearing connecting and swapping the connection both happen under the holder's
                // lock. The new service is installed only if the owner is not already connected,
                // and onConnected runs before onReady.
                synchronized (holder) {
                    holder.connecting = false;
                    ServiceController original = holder.owner;
                    if (!original.isConnected()) {
                        EventLogger logger = ((ServiceHost) original.moduleContext).eventLogger;
                        ServiceHost.ensureInitialized(logger);
                        logger.infoLog.log("Connected to remote service");
                        RemoteService newService = (RemoteService) this.target;
                        // The old connection is cleared before the new service is assigned to the
                        // owner.
                        original.clearConnection();
                        original.connection = newService;
                        original.onConnected();
                        original.onReady();
                    }
                }
                // This runs outside the lock and whether or not a service was installed. The
                // executor, if there is one, is stopped with shutdownNow and the field is set to
                // null, so a later run finds no executor to stop.
                ServiceController original = ((ConnectionHolder) this.argument).owner;
                ExecutorService exec = original.executor;
                if (exec != null) {
                    exec.shutdownNow();
                    original.executor = null;
                }
                return;
            }

            case 1: {
                ConnectionState connectionState = (ConnectionState) this.target;
                // The connection is prepared and its transport started before the task joins the
                // pending list.
                connectionState.prepareConnection();
                Runnable doNext = (Runnable) this.argument;
                TransportBase transport = connectionState.getTransport();
                transport.ensureStarted();
                ArrayList<Runnable> runnables = connectionState.pendingRunnables;
                // The pending list is created on the first queued task and stored back on the
                // connection state.
                if (runnables == null) {
                    runnables = new ArrayList<>();
                    connectionState.pendingRunnables = runnables;
                }
                runnables.add(doNext);
                connectionState.flushPending();
                return;
            }


            case 2: {
                ExecutorListenerWrapper continuationState = (ExecutorListenerWrapper) this.argument;
                Task resultTask = (Task) continuationState.outerTask;
                Task continuationResult;
                // Failures from getResult or sendRequest are routed by kind. A
                // RuntimeExecutionException whose cause is an Exception passes that cause to the
                // wrapper's onFailure; one with any other cause, such as an Error or null, is set
                // on the outer task as it is. A CancellationException cancels the wrapper, and any
                // other Exception is set on the outer task.
                try {
                    continuationResult = ((JsonRequest) continuationState.continuation).sendRequest(((Task) this.target).getResult());
                } catch (RuntimeExecutionException re) {
                    if (re.getCause() instanceof Exception) {
                        continuationState.onFailure((Exception) re.getCause());
                    } else {
                        resultTask.setException(re);
                    }
                    return;
                } catch (CancellationException e) {
                    continuationState.cancel();
                    return;
                } catch (Exception e2) {
                    resultTask.setException(e2);
                    return;
                }
                // A continuation must return a task; null fails the outer task with a
                // NullPointerException rather than throwing here.
                if (continuationResult == null) {
                    resultTask.setException(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The wrapper is added to the returned task as success listener, as failure
                // listener and through a forwarding wrapper on the default executor. flush() is
                // called only after all three are attached.
                Executors2 exec = ExecutorsHolder.defaultExecutor;
                continuationResult.addSuccessListener(exec, continuationState);
                continuationResult.addFailureListener(exec, continuationState);
                ExecutorListenerWrapper listenerForward = new ExecutorListenerWrapper((Executor) exec, (CompletionListener) continuationState);
                continuationResult.listeners.add(listenerForward);
                continuationResult.flush();
                return;
            }

            default: {
                Context context = ((ServiceContext) this.target).context;
                ServiceMap sReg = PrivacyLevel.serviceHolder;
                // Double-checked initialization: the static holder is read once without the lock
                // and again under PrivacyLevel.lock. Only the first thread to take the lock builds
                // the registry, and later calls reuse the stored one.
                if (sReg == null) {
                    synchronized (PrivacyLevel.lock) {
                        sReg = PrivacyLevel.serviceHolder;
                        if (sReg == null) {
                            // reads the package metadata from the "phenotype" assets once
                            DotIndicator builder = new DotIndicator(4);

                            try {
                                String[] pkgs = context.getAssets()
                                        .list("phenotype");
                                if (pkgs != null) {
                                    for (String pkg : pkgs) {
                                        // Only files whose names end with the package-metadata
                                        // suffix are parsed; other entries in the folder are
                                        // skipped.
                                        if (!pkg.endsWith("_package_metadata.binarypb")) {
                                            continue;
                                        }

                                        // A zzaeh thrown while handling one file is caught here,
                                        // so the loop moves on to the next file.
                                        try {
                                            InputStream stream = context.getAssets()
                                                    .open("phenotype/" + pkg);

                                            try {
                                                // Each matching file is parsed into a LabelEntry,
                                                // wrapped in a PrivacyLevel and registered under
                                                // that object's value field.
                                                LabelEntry captor = LabelEntry.parseFrom(stream, ExtensionRegistryHolder.empty);

                                                PrivacyLevel value = new PrivacyLevel(context, captor);
                                                builder
                                                        .register(value.value, value);
                                            } catch (Throwable e) {
                                                // If parsing or registering fails, the stream is
                                                // closed first, any failure from close is attached
                                                // as suppressed, and the original throwable is
                                                // rethrown.
                                                if (stream != null) {
                                                    try {
                                                        stream.close();
                                                    } catch (Throwable e2) {
                                                        e.addSuppressed(e2);
                                                    }
                                                }

                                                throw e;
                                            }

                                            // On success the stream is closed here, so an opened
                                            // stream is closed on both the failure and the success
                                            // path.
                                            if (stream != null) {
                                                stream.close();
                                            }
                                        } catch (zzaeh e) {
                                            new StringBuilder(45 + pkg.length());
                                        }
                                    }
                                }
                            } catch (IOException e2) {
                            }

                            // The built registry is stored in the static holder before the lock is
                            // released. An IOException that is not a zzaeh ends the loop early,
                            // and the registry then holds only the files registered before it.
                            sReg = builder.build(true);
                            PrivacyLevel
                                    .serviceHolder = sReg;
                        }
                    }
                }
                String configFlag = (String) this.argument;
                if (!sReg.containsKey(configFlag)) {
                    new StringBuilder(173 + configFlag.length());
                }
                return;
            }
        }
    }
}
