/*
 * Holds four untyped slots whose meaning depends on kind, which each constructor fixes: 0 for the
 * Database form, 5 for the ExecutorService form, and the caller's type for the view form, where
 * bind passes 1 and inflate passes 2. The companion factories look up required child views in a
 * fixed order and wrap them. getRoot casts primary according to kind. loadMeasurementTypes fills
 * an AssetEntryMap in place with MeasurementTypeData rows whose ids match its keys.
 */
package unnamed

// unnamed.Unit (a first-commit class) would otherwise hide kotlin.Unit in this package.
import kotlin.Unit
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bradevan.R
import com.bradevan.data.database.Database
import com.bradevan.view.photos.PhotoView
import com.google.android.material.card.MaterialCardView
import java.util.concurrent.ExecutorService

class ItemBinding2 : ViewBinding {

    /**
     * Set once by each constructor and read by getRoot to decide which view type primary holds.
     */
    @JvmField val kind: Int
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    @JvmField var tertiary: Any? = null
    @JvmField var quaternary: Any? = null

    /**
     * kind 0: primary is the Database and the other three slots hold adapters built with the given
     * numbers.
     */
    constructor(database: Database) {
        kind = 0
        primary = database
        secondary = InsertAdapter(7)
        tertiary = UpdateAdapter(12)
        quaternary = UpdateAdapter(13)
    }

    constructor(service: ExecutorService) {
        kind = 5
        tertiary = Handler(Looper.getMainLooper())
        // The Executor reads tertiary each time it runs, so every task it receives is posted to
        // the main-looper Handler stored there.
        quaternary = java.util.concurrent.Executor { (tertiary as Handler).post(it) }
        val dispatcher = LockGuard(service)
        primary = dispatcher
        secondary = ViewBindings.bind(dispatcher)
    }

    constructor(
        group: ViewGroup,
        view: View,
        view1: View,
        view2: View,
        type: Int
    ) {
        kind = type
        primary = group
        secondary = view
        tertiary = view1
        quaternary = view2
    }

    /**
     * Keys of map name the ids to fetch, and each matching row replaces that key's value. Keys
     * with no row keep their old value, and an empty map returns before any SQL is built.
     */
    @Throws(Exception::class)
    fun loadMeasurementTypes(
        connection: DbConnection,
        map: AssetEntryMap<MeasurementTypeData>
    ) {

        if (map.isEmpty()) {
            return
        }

        // larger key sets are loaded in batches
        if (map.size() > 999) {
            // Above 999 keys the map goes to BufferBase.processInChunks, and each chunk it
            // supplies re-enters this method; no query runs for the full map.
            BufferBase.processInChunks(
                map,
                false,
                Transformer4 { chunk -> @Suppress("UNCHECKED_CAST") loadMeasurementTypes(connection, chunk as AssetEntryMap<MeasurementTypeData>); UnitValue.UNIT }
            )

            return
        }

        val builder = StringBuilder()
        builder.append("SELECT `id`,`custom_name`,`created_at`,`created_at_with_offset`,`created_at_offset`,`predefined_type_id`,`predefined_unit_id`,`custom_unit` FROM `measurement_types` WHERE `id` IN (")
        SerialUtils.appendPlaceholders(map.size(), builder)
        val statement = connection.prepare(builder.append(")").toString())

        // Statement parameters are numbered from 1, so the key at index 0 binds to parameter 1,
        // index 1 to parameter 2, and so on.
        var i = 1
        for (index in 0 until map.size()) {
            statement.bindLong(i, map.keyAt(index))
            i++
        }

        try {
            val idColumn = StatementUtil.getColumnIndex(statement, "id")
            // Without an id column nothing is read, but the finally block still closes the
            // statement.
            if (idColumn == -1) {
                return
            }
            while (statement.step()) {
                val key = statement.getLong(idColumn)
                if (map.containsKey(key)) {
                    val data = MeasurementTypeData()

                    // Column positions 0 to 7 follow the SELECT list order. Positions 1, 5, 6 and
                    // 7 may be NULL and then map to null.
                    data.id = statement.getLong(0)
                    data.customName = if (statement.isNull(1)) null else statement.getText(1)
                    data.createdAtMillis = statement.getLong(2)
                    data.utcMillis = statement.getLong(3)
                    data.offsetMillis = statement.getLong(4)
                    data.predefinedTypeId =
                        if (statement.isNull(5)) null else statement.getLong(5).toInt()
                    data.predefinedUnitId =
                        if (statement.isNull(6)) null else statement.getLong(6).toInt()
                    data.customUnit = if (statement.isNull(7)) null else statement.getText(7)

                    map.put(key, data)
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Works only for the ExecutorService form, since every other constructor leaves something
     * other than a LockGuard in primary.
     */
    fun executeOnService(runnable: Runnable) {
        (primary as LockGuard).execute(runnable)
    }

    override fun getRoot(): View {
        // kind 1, from bind, roots at a MaterialCardView. Every other kind casts primary to
        // LinearLayout, which matches inflate's kind 2.
        return when (kind) {
            1 -> primary as MaterialCardView
            else -> primary as LinearLayout
        }
    }

    companion object {
        @JvmStatic
        fun bind(view: View): ItemBinding2? {
            // id always holds the last ID looked up, so the message names the first missing view.
            // For example, if icon is found but text_first_row is absent, text_first_row is
            // reported.
            var id = R.id.icon
            val icon = ViewFinder.findChildViewById<View>(view, R.id.icon) as ImageView?
            if (icon != null) {
                id = R.id.text_first_row
                val firstRow = ViewFinder.findChildViewById<View>(view, R.id.text_first_row) as TextView?
                if (firstRow != null) {
                    id = R.id.text_second_row
                    val secondRow = ViewFinder.findChildViewById<View>(view, R.id.text_second_row) as TextView?
                    if (secondRow != null) {
                        return ItemBinding2(
                            view as MaterialCardView,
                            icon,
                            firstRow,
                            secondRow,
                            1
                        )
                    }
                }
            }

            MultiRoleSingleton.throwNullPointer(
                "Missing required view with ID: ".plus(view.resources.getResourceName(id))
            )
            return null
        }

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            group: ViewGroup?
        ): ItemBinding2? {
            // attachToRoot is false, so group only supplies layout parameters and the caller adds
            // the returned root itself.
            val view = inflater.inflate(
                R.layout.layout_photo_three,
                group,
                false
            )

            var id = R.id.photo_1
            val photo1 = ViewFinder.findChildViewById<View>(view, R.id.photo_1) as PhotoView?
            if (photo1 != null) {
                id = R.id.photo_2
                val photo2 = ViewFinder.findChildViewById<View>(view, R.id.photo_2) as PhotoView?
                if (photo2 != null) {
                    id = R.id.photo_3
                    val photo3 = ViewFinder.findChildViewById<View>(view, R.id.photo_3) as PhotoView?
                    if (photo3 != null) {
                        return ItemBinding2(
                            view as LinearLayout,
                            photo1,
                            photo2,
                            photo3,
                            2
                        )
                    }
                }
            }

            MultiRoleSingleton.throwNullPointer(
                "Missing required view with ID: ".plus(view.resources.getResourceName(id))
            )
            return null
        }
    }
}
