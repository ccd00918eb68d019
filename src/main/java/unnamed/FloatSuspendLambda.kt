package unnamed

// unnamed.Unit (a first-commit class) would otherwise hide kotlin.Unit in this package.
import kotlin.Unit
class FloatSuspendLambda(
    val owner: bw0,
) {
    // Suspend lambda of type suspend (Float) -> Float
    suspend fun invoke(thrown: Float): Float {
        // Read again on every call, so later changes under owner take effect.
        val d = owner.a.d
        // A null lookup throws IllegalStateException rather than yielding a default value.
        val rec = d.q.g(ct5.e) as (suspend (vc4) -> vc4)?
                ?: throw IllegalStateException("Required value was null.")
        val up = d.h(lt5.w)
        // x = 0 in the high 32 bits, y = value in the low 32 bits; the low bits of the result are returned
        return rec(
            vc4(
                (0f.toRawBits().toLong() shl 32) or (thrown.toRawBits().toLong() and 0xffffffffL)
            )
        ).a.toInt().let { java.lang.Float.intBitsToFloat(it) }
    }
}
