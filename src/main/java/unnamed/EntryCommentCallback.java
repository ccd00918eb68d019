package unnamed;

import com.bradevan.data.entities.WeightEntry;

import java.time.LocalDate;

/**
 * Receives the weight entry stored for a day and keeps the comment on it: the entry is written
 * again with the comment as its note. A day without an entry has nothing to hold the comment.
 */
public final class EntryCommentCallback implements ResultCallback {
    public final EntryCardHolder holder;
    public final LocalDate date;
    public final String comment;
    public final int variant;

    public EntryCommentCallback(EntryCardHolder holder, LocalDate date, String comment, int variant) {
        this.holder = holder;
        this.date = date;
        this.comment = comment;
        this.variant = variant;
    }

    @Override
    public void onResult(Object result) {
        WeightEntry entry = (WeightEntry) result;
        if (entry == null) {
            Logger3.reportUnexpected("No entry for the commented day. Should not happen!");
            return;
        }
        WeightEntry commented = new WeightEntry(entry.getId(), date, entry.getWeight(), entry.getCreatedAt(), comment);
        ((WeightStore) holder.clipPath).insertNotWeighted(commented, new ActionRunnable[0]);
    }
}
