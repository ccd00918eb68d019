package unnamed;
public class ContentDescriptorBuilder {
}
