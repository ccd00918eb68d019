package unnamed;
public class GeneratedMessageLiteBuilder {
}
