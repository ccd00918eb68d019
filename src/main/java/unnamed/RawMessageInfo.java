package unnamed;
public class RawMessageInfo {
}
