package unnamed;
public class MessageFieldInfo {
}
