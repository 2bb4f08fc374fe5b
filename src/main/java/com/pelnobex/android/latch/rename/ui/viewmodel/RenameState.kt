package com.pelnobex.android.latch.rename.ui.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import com.pelnobex.android.latch.home.domain.AppServices
import com.pelnobex.android.latch.model.ServiceItem
import com.pelnobex.android.latch.model.TotpAccount
import com.pelnobex.android.latch.model.TreeNode

/** What the rename screen asks its activity to do. */
enum class RenameEffect { CLOSE, RENAMED }

/**
 * Renames a folder, latch or TOTP account (a TOTP account also has an account name). The new
 * names are checked (names up to [MAX_LENGTH] characters, a folder's name not taken by another
 * folder), then saved through the latch manager, which sends them to the server.
 */
class RenameState(val operationId: String) : ViewModel(), DefaultLifecycleObserver {

    private val node: TreeNode? = AppServices.latchManager().findService(operationId, true)

    val itemType: ItemType = when (node) {
        is ServiceItem -> ItemType.FOLDER
        is TotpAccount -> ItemType.TOTP
        else -> ItemType.LATCH
    }

    /** The name shown when the field is left empty. */
    val defaultName: String = node?.defaultName.orEmpty()

    var name by mutableStateOf(node?.displayName.orEmpty())
        private set
    var accountName by mutableStateOf((node as? TotpAccount)?.accountName.orEmpty())
        private set
    var nameError by mutableStateOf<NameError?>(null)
        private set
    var accountNameError by mutableStateOf<AccountNameError?>(null)
        private set
    var showNetworkError by mutableStateOf(false)
        private set
    /** Set when the screen should close: at once if there's nothing to rename. */
    var effect by mutableStateOf(if (node == null) RenameEffect.CLOSE else null)
        private set

    fun onNameChanged(value: String) {
        if (value.length > MAX_LENGTH) {
            nameError = NameError.TOO_LONG
        } else {
            name = value
            nameError = null
        }
    }

    fun onAccountNameChanged(value: String) {
        if (value.length > MAX_LENGTH) {
            accountNameError = AccountNameError.TOO_LONG
        } else {
            accountName = value
            accountNameError = null
        }
    }

    fun onCloseClicked() {
        effect = RenameEffect.CLOSE
    }

    fun onNetworkErrorShown() {
        showNetworkError = false
    }

    fun onSaveClicked() {
        val newName = name.trim().ifEmpty { defaultName }
        nameError = when {
            newName.isEmpty() -> NameError.EMPTY
            itemType == ItemType.FOLDER && isTakenByAnotherFolder(newName) -> NameError.EXISTING_FOLDER
            else -> null
        }
        if (nameError != null || accountNameError != null) return
        if (!AppServices.isNetworkConnected()) {
            showNetworkError = true
            return
        }
        AppServices.latchManager().updateService(operationId, newName, accountName.trim())
        effect = RenameEffect.RENAMED
    }

    /** Another folder of the same kind (latches or TOTP accounts: the root lists every folder) has the name. */
    private fun isTakenByAnotherFolder(newName: String): Boolean =
        AppServices.latchManager().getServiceOrNull("ROOT")?.apps.orEmpty().map { AppServices.latchManager().getServiceOrNull(it) }
            .any { it is ServiceItem && it.serviceType == (node as ServiceItem).serviceType && it.id != operationId && it.displayName.equals(newName, ignoreCase = true) }

    companion object {
        const val MAX_LENGTH = 50
    }
}
