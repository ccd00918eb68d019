package unnamed;
public class StreamModelLoader {
}
