// moved from src/main/java/unnamed/AppUtils3Internals.kt (kotlin helper): library internals nothing calls (Compose colour-space illuminants, op stack slots, sparse arrays, key mapping, scroll constraint check; Material elevation; RevenueCat entitlement mapping; an unused local of packFloatBits)
/** Chromaticity of standard illuminant C. */
@JvmField
public val ILLUMINANT_C: ChromaticityPoint = ChromaticityPoint(0.31006f, 0.31616f)

/** Chromaticity of standard illuminant D50. */
@JvmField
public val ILLUMINANT_D50: ChromaticityPoint = ChromaticityPoint(0.34567f, 0.3585f)

/** Chromaticity of standard illuminant D60. */
@JvmField
public val ILLUMINANT_D60: ChromaticityPoint = ChromaticityPoint(0.32168f, 0.33767f)

/** Chromaticity of standard illuminant D65. */
@JvmField
public val ILLUMINANT_D65: ChromaticityPoint = ChromaticityPoint(0.31271f, 0.32902f)

// Object arguments are addressed relative to the argument base of the top operation.
public fun setStackSlot(stack: ValueStack, index: Int, value: Any?) {
    // At least one operation must be on the stack, and index must stay below that operation's
    // objectCount. For example, objectArgsSize 7 with a top objectCount of 3 gives base 4, so
    // index 1 writes slot 5.
    stack.objectArgs[stack.objectArgsSize - stack.opCodes[stack.opCodesSize - 1].objectCount + index] = value
}

public fun setTwoStackSlots(stack: ValueStack, index: Int, value: Any?, index1: Int, value1: Any?) {
    // The base is computed once and both writes use it. Passing the same index twice leaves value1
    // in that slot.
    val base = stack.objectArgsSize - stack.opCodes[stack.opCodesSize - 1].objectCount
    stack.objectArgs[base + index] = value
    stack.objectArgs[base + index1] = value1
}

public fun setThreeStackSlots(stack: ValueStack, value: Any?, value1: Any?, value2: Any?) {
    // Fills the first three object slots of the top operation, so that operation needs an
    // objectCount of at least 3.
    val base = stack.objectArgsSize - stack.opCodes[stack.opCodesSize - 1].objectCount
    stack.objectArgs[base] = value
    stack.objectArgs[base + 1] = value1
    stack.objectArgs[base + 2] = value2
}

public fun updateElevation(view: View, holder: ViewElevationHolder) {
    val overlay = holder.drawableState.elevationOverlay
    if (overlay == null || !overlay.enabled) return
    var parentElevation = 0f
    var parent: ViewParent? = view.parent
    // Adds up the elevation of every View ancestor and stops at the first parent that is not a
    // View.
    while (parent is View) {
        parentElevation += parent.elevation
        parent = parent.parent
    }
    val state = holder.drawableState
    // Uses an exact float comparison, so updateZ runs only when the sum differs, and repeated
    // calls on an unchanged hierarchy do nothing.
    if (state.parentAbsoluteElevation != parentElevation) {
        state.parentAbsoluteElevation = parentElevation
        holder.updateZ()
    }
}

public fun checkInfiniteConstraint(constraints: Long, orientation: Orientation) {
    // A maximum of Int.MAX_VALUE marks an unbounded constraint. Vertical scrolling checks the
    // height, and any other orientation checks the width.
    if (orientation == Orientation.Vertical) {
        if (Constraints2.maxHeight(constraints) == Int.MAX_VALUE) {
            Logger2.illegalState("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
        }
    } else {
        if (Constraints2.maxWidth(constraints) == Int.MAX_VALUE) {
            Logger2.illegalState("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
        }
    }
}

public fun getSlotValue(stack: SparseObjectArray, index: Int): Any? {
    // The first size keys must be sorted ascending for the binary search, and a negative result
    // means the key is absent. DELETED entries keep their key until removeDeletedSlots runs, so a
    // missing key and a deleted key both give null.
    val idx = TextFormatter.binarySearchInt(stack.size, index, stack.keys)
    if (idx >= 0) {
        val value = stack.values[idx]
        if (value !== DELETED) {
            return value
        }
    }
    return null
}
/**
 * Expects product_entitlement_mapping to be an object keyed by product id, where each value holds
 * product_identifier and an entitlements array. A missing required field raises JSONException, and
 * nothing is returned in that case.
 */
@Throws(JSONException::class)
public fun parseEntitlementMapping(json: JSONObject, isDebug: Boolean): EntitlementMapping {
    val mappingJsonObject = json.getJSONObject("product_entitlement_mapping")
    val mapping = mutableMapOf<String, ProductEntitlement>()

    val productIds = mappingJsonObject.keys()
    while (productIds.hasNext()) {
        val productId = productIds.next()
        val productJsonObject = mappingJsonObject.getJSONObject(productId)
        val productIdentifier = productJsonObject.getString("product_identifier")
        val basePlanId = CommonUtils.optStringOrNull(productJsonObject, "base_plan_id")
        val entitlementsJsonArray: JSONArray = productJsonObject.getJSONArray("entitlements")
        // The entitlements keep the order of the JSON array.
        val entitlements = List(entitlementsJsonArray.length()) { index ->
            entitlementsJsonArray.getString(index)
        }

        mapping[productId] = ProductEntitlement(
            Objects.requireNonNull(productIdentifier),
            basePlanId,
            entitlements,
        )
    }

    return EntitlementMapping(
        mapping,
        null,
        isDebug,
    )
}

// Compacts the array by moving live entries over deleted slots.
public fun removeDeletedSlots(stack: SparseObjectArray) {
    val size = stack.size
    val keys = stack.keys
    val values = stack.values
    // i is the next write position. Live entries shift down in their original order, so the keys
    // stay sorted for getSlotValue. For example, values a, DELETED, b end as a, b with size 2, and
    // the old third slot is set to null.
    var i = 0
    for (index in 0 until size) {
        val value = values[index]
        if (value !== DELETED) {
            if (index != i) {
                keys[i] = keys[index]
                values[i] = value
                // Clearing the vacated slot drops the second reference to the moved value.
                values[index] = null
            }
            i++
        }
    }
    // garbage is reset because no DELETED entry remains below the new size.
    stack.garbage = false
    stack.size = i
}

public val KeyEvent.key: Long
    get() {
        return KeyMapping.keyOf(keyCode)
    }

public fun Double.packDoubleAsFloat(): Long {
    // toFloat drops any precision beyond Float and turns magnitudes past the Float range into
    // infinity before packing.
    return packFloatBits(toFloat(), 4294967296L)
}

    val unitTypes = TextUnitTypes.VALUES
