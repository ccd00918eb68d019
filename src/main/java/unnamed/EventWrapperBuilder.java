package unnamed;
public class EventWrapperBuilder {
}
