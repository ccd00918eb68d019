package unnamed;

import java.util.ArrayList;

/** Inserts (0), updates (1) or deletes (2) rows of `assets`. */
public final class AssetInsertTask extends EntityWriteTask {

    public AssetInsertTask(AssetsDao dao, ArrayList items, int operation) {
        super(dao, items, operation);
    }
}
