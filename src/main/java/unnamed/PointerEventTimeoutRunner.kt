/*
 * A suspending function object whose invoke takes one of four paths chosen by variant. 0 runs a
 * UserInput-priority scroll with a FadeState built from timeoutMillis, and 1 flings with
 * timeoutMillis. 2 scrolls by the packed offset in its argument and returns that result. Any other
 * value waits out timeoutMillis, then fails the ChallengeFlow's pending continuation. The
 * ScrollingNode-only constructor selects 2, and the ChallengeFlow constructor selects 3.
 */
package unnamed

// unnamed.Unit (a first-commit class) would otherwise hide kotlin.Unit in this package.
import kotlin.Unit
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException

class PointerEventTimeoutRunner private constructor(
    private val owner: Any,
    private val variant: Int,
    private val timeoutMillis: Long,
) : suspend (Any?) -> Any? {

    constructor(node: ScrollingNode, timeoutMillis: Long, variant: Int) : this(node, variant, timeoutMillis)

    constructor(node: ScrollingNode) : this(node, 2, 0L)

    constructor(timeoutMillis: Long, flow: ChallengeFlow) : this(flow, 3, timeoutMillis)

    override suspend fun invoke(arg: Any?): Any? {
        when (variant) {
            0 -> {
                val logic = (owner as ScrollingNode).scrollLogic
                val block = FadeState(timeoutMillis, null)
                logic.scroll(MutationPriority.UserInput, block)
                return Unit
            }

            1 -> {
                val logic = (owner as ScrollingNode).scrollLogic
                logic.fling(timeoutMillis, true)
                return Unit
            }

            2 -> {
                // the argument carries the packed offset
                val offset = (arg as OffsetValue).packed
                val logic = (owner as ScrollingNode).scrollLogic
                return AchievementClientBase.scrollByOffset(logic, offset)
            }

            else -> {
                // The wait is split in two but totals timeoutMillis, so 100 gives 92 then 8.
                // Resuming with a failure makes the suspended caller throw
                // PointerEventTimeoutCancellationException.
                SerialUtils.delay(timeoutMillis - 8L)
                SerialUtils.delay(8L)
                val continuation = (owner as ChallengeFlow).pendingContinuation
                if (continuation != null) {
                    val cause = PointerEventTimeoutCancellationException(timeoutMillis)
                    continuation.resumeWith(Result.failure(cause))
                }
                return Unit
            }
        }
    }
}
