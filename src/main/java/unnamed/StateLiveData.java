package unnamed;
public class StateLiveData {
}
