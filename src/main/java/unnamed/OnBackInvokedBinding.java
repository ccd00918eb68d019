package unnamed;
public class OnBackInvokedBinding {
}
