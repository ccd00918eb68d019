package unnamed;

/** Module key of the cross-promotion banner state of the More screen (AppBanner). */
public interface BannerRepository {
}
