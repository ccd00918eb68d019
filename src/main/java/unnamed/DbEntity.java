/*
 * Entity keyed by a long id; isSavedInDb treats id 0 as not yet stored.
 */
package unnamed;

public interface DbEntity {

    long getId();

    void setId(long id);

    default boolean isSavedInDb(){
        return 0L != getId();
    }
}
