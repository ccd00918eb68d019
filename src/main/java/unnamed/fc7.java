package unnamed;
public class fc7 {
}
