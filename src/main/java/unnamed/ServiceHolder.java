package unnamed;

/**
 * Holds the store and settings passed in. Both are set once and never replaced.
 */
public class ServiceHolder
{
	public final lm2 store;
	public final uq1 settings;

	public ServiceHolder(lm2 repository, uq1 settings)
	{
		this.store = repository;
		this.settings = settings;
	}
}
