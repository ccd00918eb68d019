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

/**
 * The four slots hold different types per constructor; kind decides how they are read, and a cast
 * made for another kind fails.
 */
class ItemBinding2 : ViewBinding {

    val kind: Int
    var primary: Any? = null
    var secondary: Any? = null
    var tertiary: Any? = null
    var quaternary: Any? = null

    constructor(database: Database) {
        kind = 0
        primary = database
        secondary = InsertAdapter(7)
        tertiary = UpdateAdapter(12)
        quaternary = UpdateAdapter(13)
    }

    constructor(service: ExecutorService) {
        kind = 5
        // Handler bound to the main thread's looper.
        tertiary = Handler(Looper.getMainLooper())
        quaternary = ViewFactory(2, this)
        val dispatcher = LockGuard(service)
        primary = dispatcher
        secondary = ViewBindings.bind(dispatcher)
    }

    /**
     * kind comes from the caller; bind passes 1 and inflate passes 2.
     */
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

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {

            4 -> {
                primary = LongKeyMap<ByteArray>(0)
                secondary = SparseArray<Any?>()
                tertiary = AssetEntryMap<ByteArray>(null)
                quaternary = LongKeyMap<MeasurementTypeData?>(0)
            }

            else -> {
                tertiary = BoundAction(17, this)
            }
        }
    }

    @Throws(Exception::class)
    fun loadMeasurementTypes(
        connection: DbConnection,
        map: AssetEntryMap<MeasurementTypeData>
    ) {

        // An empty key map runs no query.
        if (map.isEmpty()) {
            return
        }

        // larger key sets are loaded in batches
        if (map.size() > 999) {
            MultiRoleSingleton.fetchInBatches(
                map,
                false,
                ItemBinding2Callback(9, this, connection)
            )

            return
        }

        val builder = StringBuilder()
        builder.append("SELECT `id`,`custom_name`,`created_at`,`created_at_with_offset`,`created_at_offset`,`predefined_type_id`,`predefined_unit_id`,`custom_unit` FROM `measurement_types` WHERE `id` IN (")
        SerialUtils.appendPlaceholders(map.size(), builder)
        val statement = connection.prepare(builder.append(")").toString())

        // Statement parameters are 1-based while map indices start at 0.
        var i = 1
        for (index in 0 until map.size()) {
            statement.bindLong(i, map.keyAt(index))
            i++
        }

        try {
            // Without an id column nothing is filled, yet the finally block still closes the
            // statement.
            val idColumn = CursorUtil.getColumnIndex(statement, "id")
            if (idColumn == -1) {
                return
            }
            while (statement.step()) {
                val key = statement.getLong(idColumn)
                // Rows whose id is not a requested key are skipped; each match replaces that key's
                // value.
                if (map.containsKey(key)) {
                    val data = MeasurementTypeData()

                    // Column positions follow the SELECT list, 0 for id through 7 for custom_unit;
                    // nullable columns are checked before reading, and the predefined ids are
                    // narrowed to Int.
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

    suspend fun findAncestorValue(
        consumed: Long,
        available: Long
    ): ValueResult {
        // An absent or unattached own node is treated as having no ancestor.
        val ownNode = primary as NodeBase?
        val ancestor: NodeBase?

        if (ownNode == null || !ownNode.isAttached) {
            ancestor = null
        } else {

            // A node marked attached whose inner node is not attached is an illegal state.
            if (!ownNode.node.isAttached) {
                NodeChecks.throwIllegalState("visitAncestors called on an unattached node")
            }

            ancestor = findAncestor(ownNode) as NodeBase?
        }

        // Without a matching ancestor the secondary node answers; with neither the result is 0.
        val result = if (ancestor == null) {
            val fallback = secondary as NodeBase?
            if (fallback == null) 0L else fallback.onPostFling(consumed, available).value
        } else {
            // When an ancestor exists, the lookup runs again and its second result supplies the
            // value.
            val ownNode1 = primary as NodeBase?
            val ancestor1: NodeBase?

            if (ownNode1 == null || !ownNode1.isAttached) {
                ancestor1 = null
            } else {
                if (!ownNode1.node.isAttached) {
                    NodeChecks.throwIllegalState("visitAncestors called on an unattached node")
                }
                ancestor1 = findAncestor(ownNode1) as NodeBase?
            }
            if (ancestor1 == null) {
                0L
            } else {
                ancestor1.onPostFling(consumed, available).value
            }
        }
        return ValueResult(result)
    }

    /**
     * Unlike the post-fling path, there is no fallback to secondary; no ancestor yields 0.
     */
    suspend fun findAncestorOffset(available: Long): ValueResult {
        val ownNode = primary as NodeBase?
        val ancestor = if (ownNode == null || !ownNode.isAttached) {
            null
        } else {
            if (!ownNode.node.isAttached) {
                NodeChecks.throwIllegalState("visitAncestors called on an unattached node")
            }
            findAncestor(ownNode) as NodeBase?
        }

        val result = if (ancestor == null) {
            0L
        } else {
            ancestor.onPreFling(available).value
        }

        return ValueResult(result)
    }

    /**
     * Walks up the node tree from [start] and returns the nearest ancestor of the same
     * class with an equal traverse key, or null if there is none.
     */
    private fun findAncestor(start: NodeBase): KeyedNode? {
        var node: ElementNode? = start.node.parent
        var treeNode: TreeNode? = NodeUtils.requireTreeNode(start)
        while (treeNode != null) {
            // Only chains whose aggregate child mask has the 0x40000 bit are scanned; others are
            // skipped whole.
            if (((treeNode.chain.head as ElementNode).aggregateChildKindSet and 0x40000) != 0) {
                while (node != null) {
                    if ((node.kindSet and 0x40000) != 0) {
                        var current: ElementNode? = node
                        var stack: NodeStack? = null
                        while (current != null) {
                            if (current is KeyedNode) {
                                if (start.traverseKey() == current.traverseKey() &&
                                    NodeBase::class.java == current.javaClass
                                ) {
                                    return current
                                }
                            }
                            // One flagged delegate is followed directly; with two or more, all of
                            // them, including the one already held in current, go onto a stack
                            // created on first need.
                            if ((current.kindSet and 0x40000) != 0 && current is DelegatingElement) {
                                var delegate: ElementNode? = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x40000) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeStack(arrayOfNulls<ElementNode>(16))
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    // Exactly one flagged delegate: descend into it without
                                    // popping.
                                    continue
                                }
                            }
                            // Next pending element; the inner loop ends when this yields null.
                            current = NodeUtils.pop(stack)
                        }
                    }
                    node = node.parent
                }
            }
            treeNode = treeNode.parentNode()
            val chain = treeNode?.chain
            // Scanning of the parent tree node starts from the tail of its chain.
            node = if (chain != null) chain.tail as TailNode else null
        }
        return null
    }

    fun executeOnService(runnable: Runnable) {
        (primary as LockGuard).execute(runnable)
    }

    override fun getRoot(): View {
        return when (kind) {
            // kind 1 bindings are rooted at a card view; all others at a LinearLayout.
            1 -> primary as MaterialCardView
            else -> primary as LinearLayout
        }
    }

    companion object {
        @JvmStatic
        fun bind(view: View): ItemBinding2? {
            // id tracks the view being looked up, so the message names the first one missing.
            var id = R.id.icon
            val icon = ChildViews.find(view, R.id.icon) as ImageView?
            if (icon != null) {
                id = R.id.text_first_row
                val firstRow = ChildViews.find(view, R.id.text_first_row) as TextView?
                if (firstRow != null) {
                    id = R.id.text_second_row
                    val secondRow = ChildViews.find(view, R.id.text_second_row) as TextView?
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

            throwNullPointer(
                "Missing required view with ID: ".plus(view.resources.getResourceName(id))
            )
            return null
        }

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            group: ViewGroup?
        ): ItemBinding2? {
            // attachToRoot is false: the view comes back unattached and group only supplies layout
            // params.
            val view = inflater.inflate(
                R.layout.layout_photo_three,
                group,
                false
            )

            var id = R.id.photo_1
            val photo1 = ChildViews.find(view, R.id.photo_1) as PhotoView?
            if (photo1 != null) {
                id = R.id.photo_2
                val photo2 = ChildViews.find(view, R.id.photo_2) as PhotoView?
                if (photo2 != null) {
                    id = R.id.photo_3
                    val photo3 = ChildViews.find(view, R.id.photo_3) as PhotoView?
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

            throwNullPointer(
                "Missing required view with ID: ".plus(view.resources.getResourceName(id))
            )
            return null
        }
    }
}
