package unnamed

// unnamed.Unit (a first-commit class) would otherwise hide kotlin.Unit in this package.
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

class SettleDelayRunner(
    private val owner: ViewFinder,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both variants await settling in the same way.
        when (variant) {
            0 -> owner.awaitSettle()

            else -> owner.awaitSettle()
        }
    }
}
