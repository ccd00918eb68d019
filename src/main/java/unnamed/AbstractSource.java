/*
 * Abstract base that joins SourceContract and SourceHandle and adds no members.
 */
package unnamed;

public abstract class AbstractSource implements SourceContract, SourceHandle {
}
