package unnamed;
public class ObserverNotification {
}
