package unnamed;
public class MessageParser {
}
