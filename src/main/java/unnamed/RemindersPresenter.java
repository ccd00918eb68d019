package unnamed;

/**
 * The presenter of the reminders screen: turns weight reminders on or off.
 */
public interface RemindersPresenter {
    void setRemindersEnabled(boolean enabled);
}
