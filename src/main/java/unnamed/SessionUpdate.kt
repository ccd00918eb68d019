package unnamed

/**
 * The change SessionLoadTask writes to the stored session data when the app goes to the
 * background: the background time becomes now, the session and its process data stay. (Built with
 * kind 0; no other kind is built.)
 */
class SessionUpdate(val session: SessionRepository, val kind: Int) : suspend (SessionData) -> SessionData {
    override suspend fun invoke(data: SessionData): SessionData =
        // Bits 1 and 4 keep sessionDetails and processDataMap; backgroundTime takes the argument.
        SessionData.copy(data, null, EventTime.now(), null, 5)
}
