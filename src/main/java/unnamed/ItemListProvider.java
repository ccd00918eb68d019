package unnamed;

/** Module key of a data source of the weight screen's banner area (BannerPolicy, TimeAgoFormatter). */
public interface ItemListProvider {
}
