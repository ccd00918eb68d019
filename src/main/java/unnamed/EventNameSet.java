package unnamed;
public class EventNameSet {
}
