package unnamed;
public class EngineJobFactory {
}
