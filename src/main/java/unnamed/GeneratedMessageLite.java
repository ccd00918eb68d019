package unnamed;
public class GeneratedMessageLite {
}
