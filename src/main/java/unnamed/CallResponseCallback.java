package unnamed;
public class CallResponseCallback {
}
