package unnamed;

/**
 * What one photo sync run does: upload missing photos, download missing ones, whether the user
 * started it, whether missing photos are checked afterwards, and whether the assets are loaded
 * before the work is enqueued. kind 0 is a request being filled in, 1 one ready to schedule.
 */
public final class SyncOptions {
    public final int kind;
    public boolean upload;
    public boolean download;
    public boolean triggeredByUser;
    public boolean checkMissingPhotosAfterwards;
    public boolean loadAssetsFirst;

    public SyncOptions(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "SyncOptions(upload=" + upload + ", download=" + download + ", triggeredByUser=" + triggeredByUser
                + ", checkMissingPhotosAfterwards=" + checkMissingPhotosAfterwards + ", loadAssetsFirst=" + loadAssetsFirst + ")";
    }
}
