package unnamed;

import java.util.concurrent.Callable;

/** A photo query run in the background; kind 7 finds the photos whose files are missing. */
public final class PhotoQuery implements Callable<Object>, CallableTask {
    public final PhotoDao dao;
    public final int kind;

    public PhotoQuery(PhotoDao dao, int kind) {
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return dao.loadMissingFiles();
    }
}
