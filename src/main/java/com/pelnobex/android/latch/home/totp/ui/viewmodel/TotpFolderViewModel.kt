package com.pelnobex.android.latch.home.totp.ui.viewmodel

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnobex.android.latch.home.domain.AppServices
import com.pelnobex.android.latch.model.ServiceItem
import com.pelnobex.android.latch.model.TotpAccount
import com.pelnobex.android.latch.ratingapp.RatingPrompt
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.Observable
import java.util.Observer

/** One TOTP account of the folder with its current code. */
data class TotpItem(
    val id: String,
    val name: String,
    val accountName: String,
    val code: String,
    val secondsLeft: Int,
    /** Share of the code's period still left, 1 to 0. */
    val progress: Float,
)

/** The folder's name and accounts; [found] is false when the folder is no longer in the account. */
data class TotpFolderUiState(
    val name: String = "",
    val items: List<TotpItem> = emptyList(),
    val found: Boolean = true,
)

/**
 * A folder of TOTP accounts: lists them (kept up to date from the latch manager) with their codes,
 * which TotpAccount computes, renewed every second while the screen is in front.
 */
class TotpFolderViewModel(
    private val folderId: String,
    private val context: Context,
) : ViewModel(), DefaultLifecycleObserver, Observer {

    private val latchManager = AppServices.latchManager()
    private var accounts: List<TotpAccount> = emptyList()
    private var ticker: Job? = null

    /** Opens the rating prompt; set by the screen's host while it is shown. */
    var onRatingApp: (() -> Unit)? = null

    private val _uiState = MutableStateFlow(TotpFolderUiState())
    val uiState: StateFlow<TotpFolderUiState> = _uiState

    init {
        reload(fromStore = true)
        latchManager.addObserver(this)
    }

    override fun update(o: Observable?, arg: Any?) {
        viewModelScope.launch { reload(fromStore = false) }
    }

    /** With fromStore, a folder missing from the latch manager is looked for in the stored latches. */
    private fun reload(fromStore: Boolean) {
        val folder = latchManager.findService(folderId, fromStore)
        accounts = folder?.apps.orEmpty()
            .mapNotNull { latchManager.getServiceOrNull(it) as? TotpAccount }
            .sortedWith(compareBy<TotpAccount> { it.order }.thenBy { it.displayName.lowercase() })
        _uiState.value = TotpFolderUiState(
            name = folder?.displayName.orEmpty(),
            items = accounts.map { it.toItem() },
            found = folder is ServiceItem,
        )
    }

    private fun TotpAccount.toItem(): TotpItem {
        val period = periodMillis.coerceAtLeast(1)
        val left = remainingMillis
        return TotpItem(
            id = id,
            name = displayName,
            accountName = accountName.orEmpty(),
            code = generateCode(),
            secondsLeft = ((left + 999) / 1000).toInt(),
            progress = (left.toFloat() / period).coerceIn(0f, 1f),
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        reload(fromStore = false)
        ticker?.cancel()
        ticker = viewModelScope.launch {
            while (isActive) {
                delay(1000)
                _uiState.value = _uiState.value.copy(items = accounts.map { it.toItem() })
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        ticker?.cancel()
        ticker = null
    }

    override fun onDestroy(owner: LifecycleOwner) {
        onRatingApp = null
    }

    /** The user copied a code: a good moment to ask for a rating, once. */
    fun onCodeCopied() {
        if (RatingPrompt.onPositiveAction(context)) onRatingApp?.invoke()
    }

    override fun onCleared() {
        latchManager.deleteObserver(this)
    }
}
