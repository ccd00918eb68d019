package unnamed;
public class eg5 {
}
