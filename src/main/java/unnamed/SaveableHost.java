package unnamed;
public class SaveableHost {
}
