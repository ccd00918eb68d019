package unnamed;
public class UriStreamLoader {
}
