package unnamed;
public class Flag {
}
