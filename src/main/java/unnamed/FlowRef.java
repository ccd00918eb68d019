package unnamed;
public class FlowRef {
}
