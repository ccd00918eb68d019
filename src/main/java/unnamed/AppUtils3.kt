@file:JvmName("AppUtils3")
@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

// unnamed.Unit (a first-commit class) would otherwise hide kotlin.Unit in this package.
import kotlin.Unit
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewParent
import java.io.File
import java.io.Serializable
import java.net.ConnectException
import java.net.ProtocolException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.Collator
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import kotlinx.coroutines.DispatchException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@JvmField
public var collator: Collator? = null

/** XYZ tristimulus values of illuminant D50. */
@JvmField
public val ILLUMINANT_D50_XYZ: FloatArray = floatArrayOf(0.964212f, 1.0f, 0.825188f)

/** Marker stored in a [SparseObjectArray] slot whose entry was removed. */
@JvmField
public val DELETED: Any = Any()

// Maps a zero-based ordinal to its one-based value, falling back to 1.
public fun findOneBasedValue(i: Int): Int {
    // For example, 3 gives 4, while 6 and -1 give 1, the same as 0.
    val values = intArrayOf(1, 2, 3, 4, 5, 6)
    for (index in 0 until 6) {
        val value = values[index]
        if (value - 1 == i) {
            return value
        }
    }
    return 1
}

public fun Byte.isNotContinuationByte(): Boolean {
    // UTF-8 continuation bytes 0x80..0xBF are -128..-65 as signed bytes, so anything above -65 is
    // ASCII or a lead byte. For example, 0xBF (-65) gives false and 0xC3 (-61) gives true.
    return this > -65
}

public fun packFloats(val1: Float, val2: Float): Long {
    val v1 = val1.toRawBits().toLong()
    val v2 = val2.toRawBits().toLong()
    // val1 fills the high 32 bits and val2 the low 32. The mask stops sign extension: -1.0f has
    // bits 0xBF800000, which toLong turns into 0xFFFFFFFFBF800000, overwriting val1.
    // packFloats(1f, -1f) is 0x3F800000BF800000.
    return v1 shl 32 or (v2 and 0xffffffffL)
}

// Deletes the files below a directory; the directories themselves are kept.
public fun deleteRecursively(file: File): Boolean {
    // listFiles returns null if the directory cannot be listed, which gives false. The recursive
    // call is placed before && so that one failure does not stop the remaining children from being
    // visited. A plain file counts as success whatever delete() returns.
    if (file.isDirectory) {
        val files = file.listFiles() ?: return false
        var result = true
        for (file1 in files) {
            result = deleteRecursively(file1) && result
        }
        return result
    }
    file.delete()
    return true
}

// Firebase Analytics and Crashlytics are not served: events and crash-log lines go to the
// in-memory EventLogger stand-in (stubs/unnamed/EventLogger.java).

/** A line of the crash reporter's log. */
public fun logTimedEvent(eventName: String) {
    EventLogger.logError(eventName)
}

public fun logBundleEvent(bundle: Bundle?, eventName: String) {
    EventLogger.logEvent(bundle, eventName)
}

public fun logSimpleEvent(eventName: String) {
    EventLogger.logEvent(eventName)
}

/** A non-fatal exception for the crash reporter; a null exception is not recorded. */
public fun recordException(e: Throwable?) {
    if (e == null) {
        return
    }
    EventLogger.logError("Non-fatal: $e")
}

public fun recordNonFatal(e: Exception?) {
    // Network failures are filtered out and never reported.
    if (!isNetworkException(e)) {
        recordException(e)
    }
}

fun Drawable.toColorStateList(): ColorStateList? {
    if (this is ColorDrawable) {
        return ColorStateList.valueOf(this.getColor())
    }
    // ColorStateListDrawable exists only from API 29; other drawables give null.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        if (this is ColorStateListDrawable) {
            return this.getColorStateList()
        }
    }
    return null
}

public val KeyEvent.typeKey: Int
    get() {
        return when (action) {
            // ACTION_MULTIPLE and any other action map to 0.
            KeyEvent.ACTION_DOWN -> 2
            KeyEvent.ACTION_UP -> 1
            else -> 0
        }
    }

public fun isNetworkException(e: Throwable?): Boolean {
    // null gives false; subclasses of these types also match.
    return e is SSLException ||
        e is SocketException ||
        e is SocketTimeoutException ||
        e is ConnectException ||
        e is UnknownHostException ||
        e is ProtocolException
}

public fun isSuccessCode(code: Int): Boolean {
    // The range is inclusive: 200 and 299 succeed, 300 does not.
    if (code in 200..299) {
        return true
    }
    return false
}

public fun logErrorAndTrack(message: String) {
    (ServiceLocator.getInstance(ExtraFileProvider::class.java) as DelayedNotifier2).log(message)
    logTimedEvent(message)
}

public fun logError(message: String) {
    (ServiceLocator.getInstance(ExtraFileProvider::class.java) as DelayedNotifier2).log(message)
}
