package unnamed;
public class ModelLoader {
}
