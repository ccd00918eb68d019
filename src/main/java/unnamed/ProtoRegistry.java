package unnamed;
public class ProtoRegistry {
}
