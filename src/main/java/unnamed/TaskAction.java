package unnamed;

/**
 * The work of an ActionAsyncTask: the same kinds as TaskResultHandler (kind 6 computes the
 * checksums of the files and hands them to the callback).
 */
public final class TaskAction extends TaskResultHandler {
    public TaskAction(int kind, Object payload, Object callback, boolean flag) {
        super(kind, payload, callback, flag);
    }
}
