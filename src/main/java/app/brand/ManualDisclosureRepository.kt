/*
 * Tracks the ids of manuals that have a disclosure entry, exposes them through a StateFlow and
 * persists them through Store as ManualState. At construction a coroutine on the IO dispatcher
 * loads the persisted entries. If nothing is persisted yet, it seeds the list from the vin values
 * of the stored manuals. Later ids arrive through addManualId. The load and each add take the same
 * mutex, so their read-merge-write sequences never interleave. Entries stay sorted by id, and each
 * new id is stamped with the current Date.
 */
package app.brand

import android.content.Context
import app.brands.BrandStrings
import app.storage.ManualStore as ManualRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import logging.Logger
import java.util.Date

class ManualDisclosureRepository(
    private val context: Context,
    private val persister: Store,
    private val manualStore: ManualRepository
) {
    /**
     * Sorts entries in ascending id order, so the state list and the persisted list share one
     * order.
     */
    class ByIdComparator : Comparator<DisclosureEntry> {
        override fun compare(o1: DisclosureEntry, o2: DisclosureEntry) = compareValues(o1.id, o2.id)
    }

    private val mutableState = MutableStateFlow<List<String>>(emptyList())
    private val mutex = Mutex()
    val state: StateFlow<List<String>> = mutableState.asStateFlow()

    init {
        // The scope is not kept, so this load is never cancelled with the repository, and state
        // stays an empty list until it finishes.
        CoroutineScope(Dispatchers.IO).launch { mutex.withLock { loadManualState() } }
    }

    private suspend fun loadManualState() {
        val persisted = withContext(Dispatchers.IO) { persister.getItem() }
        // Persisted entries win even when the list is empty; seeding from stored manuals happens
        // only when the store returns null.
        if (persisted != null) {
            mutableState.value = persisted.entries.map { it.id }
            return
        }

        // Nothing persisted yet: seed the state from the manuals already stored
        try {
            // blockingGet blocks the current IO thread until the manual list arrives; if it fails,
            // an empty id list is still merged and written.
            val currentManuals = manualStore.getCurrentManualSingle().blockingGet()
            // Manuals whose vin is null are skipped.
            val manualIds = currentManuals.mapNotNull { m -> m.vin }
            mutableState.value = filterNewManuals(manualIds)
        } catch (exception: Exception) {
            Logger.e(exception, "Error loading existing manuals for disclosure info")
            mutableState.value = filterNewManuals(emptyList())
        }
    }

    private suspend fun filterNewManuals(manualIds: List<String>): List<String> {
        val persisted = persister.getItem()
        val entries = persisted?.entries ?: emptyList()

        // Drops ids that BrandStrings treats as a known vehicle name and ids that already have an
        // entry; an id repeated within one call is not deduplicated here.
        val newManualIds = manualIds
            .filter { m -> !BrandStrings.isKnownVehicleName(context, m) }
            .filter { m -> !entries.any { e -> e.id == m } }
        val newManualEntries = newManualIds.map { m -> DisclosureEntry(m, Date()) }
        val allManualEntries = (entries + newManualEntries)
            .sortedWith(ByIdComparator())
        val persist = ManualState(allManualEntries)
        // Writes the merged, sorted list even when no new ids were added.
        withContext(Dispatchers.IO) { persister.setItem(persist) }
        return allManualEntries.map { m -> m.id }
    }

    suspend fun addManualId(id: String) {
        // Waits on the mutex shared with the initial load, so the add and the load never overlap.
        mutex.withLock { mutableState.value = filterNewManuals(listOf(id)) }
    }
}
