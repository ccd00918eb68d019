package unnamed;
public class tc7 {
}
