package unnamed;
public class AppAlertDialog {
}
