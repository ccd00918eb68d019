package unnamed;
public class ObserverTask {
}
