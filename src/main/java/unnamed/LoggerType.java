package unnamed;
public class LoggerType {
}
