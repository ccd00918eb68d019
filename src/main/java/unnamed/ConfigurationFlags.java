package unnamed;
public class ConfigurationFlags {
}
