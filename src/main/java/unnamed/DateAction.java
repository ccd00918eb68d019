package unnamed;

/** Acts on a chosen day. */
public interface DateAction {
    void scheduleDate(java.time.LocalDate date);
}
