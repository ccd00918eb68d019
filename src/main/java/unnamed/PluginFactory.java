package unnamed;
public class PluginFactory {
}
