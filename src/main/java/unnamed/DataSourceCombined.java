/*
 * Joins DataProviderRemote and DataSetObservableExtension into one interface, adding no members.
 */
package unnamed;

public interface DataSourceCombined extends DataProviderRemote, DataSetObservableExtension {}
