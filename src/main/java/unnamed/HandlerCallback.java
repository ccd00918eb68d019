package unnamed;
public class HandlerCallback {
}
