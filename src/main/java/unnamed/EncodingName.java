package unnamed;
public class EncodingName {
}
