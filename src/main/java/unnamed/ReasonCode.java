package unnamed;

/** Why an entry was removed; RemovedReason prints it. */
public interface ReasonCode {
}
