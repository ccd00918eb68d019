package unnamed;
public class LoggerSpec {
}
