package unnamed;
public class Serializer {
}
