package unnamed;

/** Module key of the widget refresher (WidgetRefresher): told when a backup has been restored. */
public interface EventBus {
    void onBackupRestored();
}
