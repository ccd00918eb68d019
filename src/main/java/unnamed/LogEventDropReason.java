package unnamed;
public class LogEventDropReason {
}
