package unnamed;
public class ScheduleCallback {
}
