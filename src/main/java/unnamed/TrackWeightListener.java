package unnamed;

/**
 * A "track_weight" request of the screen (e.g. from its home card or a reminder): opens the entry
 * editor for today through the screen's entries helper.
 */
public final class TrackWeightListener implements ActionCallback {
    public final EntryCardHolder holder;
    public final String screen;

    public TrackWeightListener(EntryCardHolder holder, String screen) {
        this.holder = holder;
        this.screen = screen;
    }

    @Override
    public void onDone() {
        holder.fetchEntries(screen);
    }

    @Override
    public void onFailure(String message) {
        Logger3.logError(message);
    }
}
