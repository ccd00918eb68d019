/*
 * Pairs a BackupManager and a DriveClient in final fields that are set once, at construction.
 */
package unnamed;

public class ServiceHolder
{
	public final BackupManager store;
	public final DriveClient settings;

	public ServiceHolder(BackupManager repository, DriveClient settings)
	{
		this.store = repository;
		this.settings = settings;
	}
}
