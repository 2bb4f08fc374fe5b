package com.pelnobex.android.latch.home.latch.viewmodel

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnobex.android.latch.home.domain.AppServices
import com.pelnobex.android.latch.model.Latch
import com.pelnobex.android.latch.model.ServiceItem
import com.pelnobex.android.latch.ratingapp.RatingPrompt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.Observable
import java.util.Observer

/** One latch of the folder; [isFolder] when it holds other latches (a folder or a latch with operations). */
data class LatchItem(
    val id: String,
    val name: String,
    val locked: Boolean,
    val isFolder: Boolean,
    /** A locked folder or latch above it keeps it locked whatever its own switch says. */
    val lockedByParent: Boolean,
)

/** The folder's name and latches; [found] is false when the folder is no longer in the account. */
data class LatchFolderUiState(
    val name: String = "",
    val items: List<LatchItem> = emptyList(),
    val found: Boolean = true,
)

/**
 * A folder of latches (a folder, or a latch with its operations): lists them, kept up to date from
 * the latch manager, and locks or unlocks them through it (which sends the change to the server).
 */
class LatchFolderState(
    private val folderId: String,
    private val context: Context,
) : ViewModel(), DefaultLifecycleObserver, Observer {

    private val latchManager = AppServices.latchManager()

    /** Opens the rating prompt; set by the screen's host while it is shown. */
    var onRatingApp: (() -> Unit)? = null

    private val _uiState = MutableStateFlow(LatchFolderUiState())
    val uiState: StateFlow<LatchFolderUiState> = _uiState

    init {
        reload(fromStore = true)
        latchManager.addObserver(this)
    }

    override fun update(o: Observable?, arg: Any?) {
        viewModelScope.launch { reload(fromStore = false) }
    }

    override fun onResume(owner: LifecycleOwner) {
        reload(fromStore = false)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        onRatingApp = null
    }

    /** With fromStore, a folder missing from the latch manager is looked for in the stored latches. */
    private fun reload(fromStore: Boolean) {
        val folder = latchManager.findService(folderId, fromStore)
        val latches = folder?.apps.orEmpty()
            .mapNotNull { latchManager.getServiceOrNull(it) as? Latch }
            .sortedWith(compareBy<Latch> { it.order }.thenBy { it.displayName.lowercase() })
        _uiState.value = LatchFolderUiState(
            name = folder?.displayName.orEmpty(),
            items = latches.map { latch ->
                LatchItem(
                    id = latch.id,
                    name = latch.displayName,
                    locked = latch.effectiveStatus == Latch.EffectiveStatus.CLOSE,
                    isFolder = latch is ServiceItem || latch.apps.isNotEmpty(),
                    lockedByParent = runCatching { latch.hasClosedAncestor() }.getOrDefault(false),
                )
            },
            found = folder is Latch,
        )
    }

    /** Locks ([locked] true) or unlocks a latch of the folder. */
    fun onLockChanged(latchId: String, locked: Boolean) {
        val status = if (locked) Latch.LockStatus.CLOSE else Latch.LockStatus.OPEN
        latchManager.setLatchStatus(latchId, status)
        AppServices.logLatchToggle(context, latchId, status.toString())
        reload(fromStore = false)
        if (RatingPrompt.onPositiveAction(context)) onRatingApp?.invoke()
    }

    override fun onCleared() {
        latchManager.deleteObserver(this)
    }
}
