package unnamed;

/** The metadata table of an emoji font (a flat-buffer table). */
public final class MetadataTable extends TableView {
}
