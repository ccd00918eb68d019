package unnamed;
public class UriModelLoader {
}
