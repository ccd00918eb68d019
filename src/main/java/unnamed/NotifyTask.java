package unnamed;
public class NotifyTask {
}
