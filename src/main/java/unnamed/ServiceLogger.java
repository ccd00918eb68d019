package unnamed;
public class ServiceLogger {
}
