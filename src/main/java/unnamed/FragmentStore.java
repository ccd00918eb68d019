/*
 * Keeps fragment bookkeeping and several unrelated helper roles in one class whose four Object
 * fields change meaning with the constructor used. The no-argument constructor sets up an
 * added-fragment list, an active map from tag to FragmentStateHolder and a saved-state map. The
 * Context/Callback constructor adapts framework action-mode callbacks through cached wrappers. The
 * ViewPager2 constructor serves the page accessibility actions, and the Typeface/MetadataTable
 * constructor fills a codepoint buffer and a SparseTrieNode from binary metadata. Each method
 * casts the fields to the types its own constructor stored, so calling a method meant for another
 * role fails at a cast or on a null field; loadAssetsById reads no fields.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.viewpager2.widget.ViewPager2;

import com.bradevan.data.database.Database;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

public final class FragmentStore {
    /**
     * Holds the added-fragment ArrayList, the Database, the ActionMode.Callback, a DelegateHolder2
     * or the MetadataTable, depending on the constructor.
     */
    public final Object added;
    /**
     * Holds the active map keyed by fragment tag, a ResultHandler, the Context, a PageChangeAction
     * or the codepoint char buffer, depending on the constructor.
     */
    public final Object active;
    /**
     * Holds the saved-state Bundle map, an EntityBinder, the ActionModeWrapper list or the
     * SparseTrieNode; the ViewPager2 constructor leaves it null.
     */
    public Object savedStates;
    /**
     * Holds the FragmentRegistry used by removeActiveFragment, an EntityBinder, the
     * ActionMenuCache, the ViewPager2 or the Typeface; the no-argument constructor leaves it null.
     */
    public Object viewModels;

    /**
     * Fragment-bookkeeping setup; viewModels stays null here even though removeActiveFragment
     * casts it to FragmentRegistry when a fragment is marked removing.
     */
    public FragmentStore() {
        this.added = new ArrayList();
        this.active = new HashMap();
        this.savedStates = new HashMap();
    }

    public FragmentStore(Database database) {
        this.added = database;
        this.active = new ResultHandler(4);
        this.savedStates = new EntityBinder(6);
        this.viewModels = new EntityBinder(7);
    }

    public FragmentStore(Context context, ActionMode.Callback callback) {
        this.active = context;
        this.added = callback;
        this.savedStates = new ArrayList();
        this.viewModels = new ActionMenuCache(0);
    }

    public FragmentStore(ViewPager2 viewPager2) {
        // The same argument 16 goes to both helpers, and each also gets this instance so it can
        // reach the ViewPager2 kept in viewModels.
        int i = 16;
        this.viewModels = viewPager2;
        this.added = new DelegateHolder2(i, this);
        this.active = new PageChangeAction(i, this);
    }

    public FragmentStore(Typeface typeface, MetadataTable metadataTable) {
        this.viewModels = typeface;
        this.added = metadataTable;
        // The trie built below maps codepoint sequences to metadata entries.
        this.savedStates = new SparseTrieNode(1024);
        // Length of the metadata vector, used to size the codepoint buffer
        int offset = metadataTable.offset(6);
        int length;
        // An offset of 0 means the field is absent and gives length 0. Otherwise the field
        // position holds a relative offset to a vector whose first int is its element count.
        if (offset != 0) {
            int position = offset + metadataTable.position;
            int vectorStart = ((ByteBuffer) metadataTable.buffer).getInt(position) + position;
            length = ((ByteBuffer) metadataTable.buffer).getInt(vectorStart);
        } else {
            length = 0;
        }
        // Two chars per entry, because a codepoint above the BMP needs a surrogate pair; for
        // example, 3 entries give 6 chars, and a BMP codepoint fills slot 2*i while leaving slot
        // 2*i+1 as zero.
        this.active = new char[length * 2];
        // Reads the same vector length a second time, this time as the loop bound.
        int offset2 = metadataTable.offset(6);
        int count;
        if (offset2 != 0) {
            int position = offset2 + metadataTable.position;
            int vectorStart = ((ByteBuffer) metadataTable.buffer).getInt(position) + position;
            count = ((ByteBuffer) metadataTable.buffer).getInt(vectorStart);
        } else {
            count = 0;
        }
        for (int i3 = 0; i3 < count; i3++) {
            CharacterEntry characterEntry = new CharacterEntry(this, i3);
            TableView table = characterEntry.getTable();
            int offset3 = table.offset(4);
            // Field 4 of each entry is its codepoint, or 0 when absent. Character.toChars writes
            // one or two chars starting at index i3*2, so entries never overlap.
            Character.toChars(offset3 != 0 ? ((ByteBuffer) table.buffer).getInt(offset3 + table.position) : 0, (char[]) this.active, i3 * 2);
            TableView table2 = characterEntry.getTable();
            int offset4 = table2.offset(16);
            int codepointsLength;
            if (offset4 != 0) {
                int position = offset4 + table2.position;
                int vectorStart = ((ByteBuffer) table2.buffer).getInt(position) + position;
                codepointsLength = ((ByteBuffer) table2.buffer).getInt(vectorStart);
            } else {
                codepointsLength = 0;
            }
            // The insert below uses length minus one as its end index, so an empty codepoint
            // vector would give an end of -1.
            FieldMath.check("invalid metadata codepoint length", codepointsLength > 0);
            SparseTrieNode sparseTrieNode = (SparseTrieNode) this.savedStates;
            TableView table3 = characterEntry.getTable();
            int offset5 = table3.offset(16);
            int codepointsLength2;
            if (offset5 != 0) {
                int position = offset5 + table3.position;
                int vectorStart = ((ByteBuffer) table3.buffer).getInt(position) + position;
                codepointsLength2 = ((ByteBuffer) table3.buffer).getInt(vectorStart);
            } else {
                codepointsLength2 = 0;
            }
            // Inserts the entry under its codepoint sequence over indices 0 through length-1.
            sparseTrieNode.insert(characterEntry, 0, codepointsLength2 - 1);
        }
    }

    public final void addFragment(ManagedFragment managedFragment) {
        // Adding the same fragment twice takes the error path with the message "Fragment already
        // added: ". The contains check runs outside the lock and only the add runs inside it.
        if (!((ArrayList) this.added).contains(managedFragment)) {
            synchronized (((ArrayList) this.added)) {
                ((ArrayList) this.added).add(managedFragment);
            }
            // Marks the fragment itself so its own state matches list membership.
            managedFragment.added = true;
            return;
        }
        DynamicSetting.throwIllegalStateWithValue(managedFragment, "Fragment already added: ");
    }

    public final ArrayList getActiveFragmentStates() {
        ArrayList arrayList = new ArrayList();
        // Map values can be null, because removeActiveFragment puts null under a tag instead of
        // removing the key, so null holders are skipped.
        for (FragmentStateHolder fragmentStateHolder : (Collection<FragmentStateHolder>) ((HashMap) this.active).values()) {
            if (fragmentStateHolder != null) {
                arrayList.add(fragmentStateHolder);
            }
        }
        return arrayList;
    }

    public final ArrayList getActiveFragments() {
        ArrayList arrayList = new ArrayList();
        for (FragmentStateHolder fragmentStateHolder : (Collection<FragmentStateHolder>) ((HashMap) this.active).values()) {
            // Null holders become null list entries, so the result has one element per map key.
            arrayList.add(fragmentStateHolder != null ? fragmentStateHolder.fragment : null);
        }
        return arrayList;
    }

    public final List getAddedFragments() {
        // An empty list returns the shared immutable empty list. Otherwise the copy is taken under
        // the same lock addFragment uses, so callers may change the copy freely.
        if (((ArrayList) this.added).isEmpty()) {
            return Collections.emptyList();
        }
        synchronized (((ArrayList) this.added)) {
            return new ArrayList((ArrayList) this.added);
        }
    }

    public final void addActiveFragment(FragmentStateHolder fragmentStateHolder) {
        ManagedFragment managedFragment = fragmentStateHolder.fragment;
        String str = managedFragment.tag;
        // Ignores a tag that already maps to a non-null holder, but replaces a tag left mapped to
        // null by removeActiveFragment.
        if (((HashMap) this.active).get(str) != null) {
            return;
        }
        ((HashMap) this.active).put(managedFragment.tag, fragmentStateHolder);
        // This logging branch only calls toString and discards the result, so nothing is written.
        if (android.util.Log.isLoggable("FragmentManager", android.util.Log.VERBOSE)) {
            managedFragment.toString();
        }
    }

    public final boolean onActionItemClicked2(SupportActionMode supportActionMode, MenuItem menuItem) {
        // The action mode is wrapped through the cached getMenuWrapper lookup, while the menu item
        // gets a new MenuItemWrapper on every call.
        return ((ActionMode.Callback) this.added).onActionItemClicked(getMenuWrapper(supportActionMode), new MenuItemWrapper((Context) this.active, menuItem));
    }

    public final void removeActiveFragment(FragmentStateHolder fragmentStateHolder) {
        ManagedFragment managedFragment = fragmentStateHolder.fragment;
        // Removing fragments are also dropped from the FragmentRegistry, even when the map check
        // below does not match.
        if (managedFragment.removing) {
            ((FragmentRegistry) this.viewModels).removeFragment(managedFragment);
        }
        // Clears the tag only if it still maps to this exact holder, so a newer holder under the
        // same tag stays. The tag key is kept with a null value.
        if (((HashMap) this.active).get(managedFragment.tag) == fragmentStateHolder && ((FragmentStateHolder) ((HashMap) this.active).put(managedFragment.tag, null)) != null && android.util.Log.isLoggable("FragmentManager", android.util.Log.VERBOSE)) {
            managedFragment.toString();
        }
    }

    public final Bundle putSavedState(Bundle bundle, String str) {
        // A null bundle deletes the tag's saved state. Either way the previous Bundle for that
        // tag, or null, is returned.
        if (bundle != null) {
            return (Bundle) ((HashMap) this.savedStates).put(str, bundle);
        }
        return (Bundle) ((HashMap) this.savedStates).remove(str);
    }

    public final void updateAccessibilityActions() {
        ViewPager2 viewPager2 = (ViewPager2) this.viewModels;
        int backwardAction = android.R.id.accessibilityActionPageLeft;
        boolean isRtl = false;
        // All four page actions are removed first, so a stale action never outlives a change of
        // position, adapter or orientation.
        androidx.core.view.ViewCompat.removeAccessibilityAction(viewPager2, android.R.id.accessibilityActionPageLeft);
        androidx.core.view.ViewCompat.removeAccessibilityAction(viewPager2, android.R.id.accessibilityActionPageRight);
        androidx.core.view.ViewCompat.removeAccessibilityAction(viewPager2, android.R.id.accessibilityActionPageUp);
        androidx.core.view.ViewCompat.removeAccessibilityAction(viewPager2, android.R.id.accessibilityActionPageDown);
        // Forward and backward move one page, as a user swipe would.
        androidx.core.view.accessibility.AccessibilityViewCommand forward = (view, arguments) -> {
            viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1, viewPager2.isUserInputEnabled());
            return true;
        };
        androidx.core.view.accessibility.AccessibilityViewCommand backward = (view, arguments) -> {
            viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1, viewPager2.isUserInputEnabled());
            return true;
        };
        // With no adapter, zero items or user input turned off, the method leaves no page actions
        // at all.
        if (viewPager2.getAdapter() != null) {
            int itemCount = viewPager2.getAdapter().getItemCount();
            if (itemCount != 0 && viewPager2.isUserInputEnabled()) {
                // Orientation 0 is horizontal. In RTL layouts page-left moves forward and
                // page-right moves back; for example, with 3 items at position 0 only forward is
                // offered, and at position 2 only backward is offered.
                if (viewPager2.getOrientation() == 0) {
                    if (viewPager2.getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL) {
                        isRtl = true;
                    }
                    int forwardAction = isRtl ? android.R.id.accessibilityActionPageLeft
                            : android.R.id.accessibilityActionPageRight;
                    if (isRtl) {
                        backwardAction = android.R.id.accessibilityActionPageRight;
                    }
                    if (viewPager2.getCurrentItem() < itemCount - 1) {
                        androidx.core.view.ViewCompat.replaceAccessibilityAction(viewPager2, new androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat(forwardAction, null), null, forward);
                    }
                    if (viewPager2.getCurrentItem() > 0) {
                        androidx.core.view.ViewCompat.replaceAccessibilityAction(viewPager2, new androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat(backwardAction, null), null, backward);
                        return;
                    }
                    return;
                }
                // Vertical pagers map forward to page-down and backward to page-up, with the same
                // edge checks on the current item.
                if (viewPager2.getCurrentItem() < itemCount - 1) {
                    androidx.core.view.ViewCompat.replaceAccessibilityAction(viewPager2, new androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat(android.R.id.accessibilityActionPageDown, null), null, forward);
                }
                if (viewPager2.getCurrentItem() > 0) {
                    androidx.core.view.ViewCompat.replaceAccessibilityAction(viewPager2, new androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat(android.R.id.accessibilityActionPageUp, null), null, backward);
                }
            }
        }
    }

    public final void loadAssetsById(DbConnection dbConnection, AssetEntryMap assetEntryMap) {
        if (assetEntryMap.isEmpty()) {
            return;
        }
        // Maps above 999 ids are split into chunks and loaded recursively, which keeps each IN
        // list within SQLite's long-standing default limit on bound parameters.
        if (assetEntryMap.size() > 999) {
            BufferBase.processInChunks(assetEntryMap, false, chunk -> { loadAssetsById(dbConnection, (AssetEntryMap) chunk); return UnitValue.UNIT; });
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT `id`,`created_at`,`created_at_with_offset`,`created_at_offset`,`type`,`checksum`,`cloud_state`,`device_state`,`metadata` FROM `assets` WHERE `id` IN (");
        // Appends one placeholder per key, so the placeholder count always equals the number of
        // bindings below.
        SerialUtils.appendPlaceholders(assetEntryMap.size(), sb);
        sb.append(")");
        DbStatement compileStatement = dbConnection.prepare(sb.toString());
        // SQLite bind indices start at 1, so the map position i2 binds at index i2+1.
        int i = 1;
        for (int i2 = 0; i2 < assetEntryMap.size(); i2++) {
            compileStatement.bindLong(i, assetEntryMap.keyAt(i2));
            i++;
        }
        try {
            int columnIndex = CursorUtil.getColumnIndex(compileStatement, "id");
            // Without an id column the method returns at once, and the finally block still closes
            // the statement.
            if (columnIndex == -1) {
                return;
            }
            while (compileStatement.step()) {
                long id = compileStatement.getLong(columnIndex);
                // Only ids that are keys of the map are filled in. Each matching row overwrites
                // that key's value with a fresh AssetSnapshot.
                if (assetEntryMap.containsKey(id)) {
                    AssetSnapshot assetSnapshot = new AssetSnapshot();
                    // Column indices 0 to 8 follow the order of the SELECT list above, so changing
                    // that list means changing these indices too.
                    assetSnapshot.id = compileStatement.getLong(0);
                    assetSnapshot.createdAtMillis = compileStatement.getLong(1);
                    assetSnapshot.localCreatedAtMillis = compileStatement.getLong(2);
                    assetSnapshot.offsetMillis = compileStatement.getLong(3);
                    assetSnapshot.typeId = (int) compileStatement.getLong(4);
                    // checksum and metadata are the only columns checked for null here, and they
                    // stay null when the column is NULL.
                    if (compileStatement.isNull(5)) {
                        assetSnapshot.checksum = null;
                    } else {
                        assetSnapshot.checksum = compileStatement.getString(5);
                    }
                    assetSnapshot.cloudState = (int) compileStatement.getLong(6);
                    assetSnapshot.deviceState = (int) compileStatement.getLong(7);
                    if (compileStatement.isNull(8)) {
                        assetSnapshot.metadata = null;
                    } else {
                        assetSnapshot.metadata = compileStatement.getString(8);
                    }
                    assetEntryMap.put(id, assetSnapshot);
                }
            }
        } finally {
            compileStatement.close();
        }
    }

    public final ManagedFragment findActiveFragment(String str) {
        // Returns null both for an unknown tag and for a tag whose holder was cleared to null.
        FragmentStateHolder fragmentStateHolder = (FragmentStateHolder) ((HashMap) this.active).get(str);
        if (fragmentStateHolder != null) {
            return fragmentStateHolder.fragment;
        }
        return null;
    }

    public final ManagedFragment findFragmentInHierarchy(String str) {
        // Searches depth first: each active fragment's own tag is checked, then its child
        // manager's store is searched recursively before moving on to the next holder. The first
        // match is returned.
        for (FragmentStateHolder fragmentStateHolder : (Collection<FragmentStateHolder>) ((HashMap) this.active).values()) {
            if (fragmentStateHolder != null) {
                ManagedFragment managedFragment = fragmentStateHolder.fragment;
                if (!str.equals(managedFragment.tag)) {
                    managedFragment = managedFragment.childManager.store.findFragmentInHierarchy(str);
                }
                if (managedFragment != null) {
                    return managedFragment;
                }
            }
        }
        return null;
    }

    public final ActionModeWrapper getMenuWrapper(SupportActionMode supportActionMode) {
        ArrayList arrayList = (ArrayList) this.savedStates;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ActionModeWrapper actionModeWrapper = (ActionModeWrapper) arrayList.get(i);
            // Matches by identity on the action mode, so each SupportActionMode gets one wrapper
            // that is created once and reused. The list is never pruned here.
            if (actionModeWrapper != null && actionModeWrapper.menuHost == supportActionMode) {
                return actionModeWrapper;
            }
        }
        ActionModeWrapper actionModeWrapper2 = new ActionModeWrapper((Context) this.active, supportActionMode);
        arrayList.add(actionModeWrapper2);
        return actionModeWrapper2;
    }

    public final boolean onCreateActionMode(SupportActionMode supportActionMode, MenuItemData menuItemData) {
        ActionMode.Callback callback = (ActionMode.Callback) this.added;
        ActionModeWrapper menuWrapper = getMenuWrapper(supportActionMode);
        ActionMenuCache actionMenuCache = (ActionMenuCache) this.viewModels;
        // Each MenuItemData's wrapper menu is built once and kept in the ActionMenuCache, so later
        // calls pass the framework callback the same Menu object.
        Menu menu = (Menu) actionMenuCache.get(menuItemData);
        if (menu == null) {
            menu = new MenuWrapper((Context) this.active, menuItemData);
            actionMenuCache.put(menuItemData, menu);
        }
        return callback.onCreateActionMode(menuWrapper, menu);
    }
}
