package unnamed;
public class MetadataTable {
}
