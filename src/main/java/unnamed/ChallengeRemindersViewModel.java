package unnamed;


import java.time.LocalTime;

/**
 * State shared between a screen and its reminder time picker sheet: the time the picker starts
 * at, whether it shows 24-hour wheels, and its title.
 */
public final class ChallengeRemindersViewModel extends BaseViewModel {
    public LocalTime time;
    public boolean is24Hour;
    public String title;

    public final void setTime(LocalTime time) {
        this.time = time;
    }

    public final void setReminderTime(LocalTime time) {
        setTime(time);
    }
}
