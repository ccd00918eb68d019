package unnamed;
public class MessageSchemaInfo {
}
