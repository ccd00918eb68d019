package unnamed;
public class GeneratedMessage {
}
