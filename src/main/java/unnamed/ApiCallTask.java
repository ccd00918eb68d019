package unnamed;
public class ApiCallTask {
}
