package unnamed;
public class ApiTask {
}
