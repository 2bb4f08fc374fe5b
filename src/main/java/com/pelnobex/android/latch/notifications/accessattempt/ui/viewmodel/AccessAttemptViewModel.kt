package com.pelnobex.android.latch.notifications.accessattempt.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import com.pelnobex.android.latch.home.domain.AppServices
import com.pelnobex.android.latch.notifications.common.LatchAlert
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import java.util.Observable
import java.util.Observer

/**
 * Someone tried to use an account whose latch is locked. Shows the latch (kept up to date from the
 * latch manager) and lets the user unblock it: a confirmation, then the latch and its locked
 * parents are opened through the latch manager (which sends the update to the server).
 * The intent's "reason" extra (through the SavedStateHandle) selects the reason screen.
 */
class AccessAttemptViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
) : AndroidViewModel(application), Observer {

    private var operationId: String? = null
    private var subOperationId: String? = null
    /** Whether the latch manager has reported a refresh since the screen opened. */
    private var refreshed = false

    private val _uiState = MutableStateFlow(AccessAttemptUiState(reason = savedStateHandle.get<String>("reason")))
    val uiState: StateFlow<AccessAttemptUiState> = _uiState

    private val latchManager = AppServices.latchManager()

    init {
        latchManager.addObserver(this)
    }

    fun setOperationId(id: String) {
        if (id == operationId) return
        operationId = id
        reload(fromStore = true)
        // Ask the server for the latest state of the latches; update() follows.
        latchManager.resetFirebase(getApplication<Application>())
    }

    fun setSubOperationId(id: String) {
        if (id == subOperationId) return
        subOperationId = id
        reload(fromStore = true)
    }

    private fun reload(fromStore: Boolean) {
        val alert = LatchAlert.load(operationId, subOperationId, fromStore)
        _uiState.update { it.copy(alert = alert ?: it.alert, loading = alert == null && it.alert == null && !refreshed) }
    }

    override fun update(o: Observable?, arg: Any?) {
        refreshed = true
        reload(fromStore = false)
    }

    fun trackScreen() {
        val screen = if (_uiState.value.reason.isNullOrEmpty()) "access_attempt" else "access_attempt_reason"
        AppServices.trackScreen(getApplication(), screen)
    }

    fun onContactProviderClicked() {
        _uiState.update { it.copy(showContact = !it.showContact) }
    }

    fun onUnblockRequested() {
        _uiState.update { it.copy(showUnblockConfirmation = true) }
    }

    fun onUnblockConfirmed() {
        val alert = _uiState.value.alert ?: return
        alert.unblock()
        AppServices.logLatchToggle(getApplication(), alert.latchId, "on")
        _uiState.update { it.copy(showUnblockConfirmation = false, unblocked = true) }
    }

    fun onUnblockDismissed() {
        _uiState.update { it.copy(showUnblockConfirmation = false) }
    }

    override fun onCleared() {
        latchManager.deleteObserver(this)
    }
}
