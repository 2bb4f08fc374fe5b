package com.pelnobex.android.latch.folder.ui.viewmodel

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.pelnobex.android.latch.api.LatchApiClient
import com.pelnobex.android.latch.home.domain.AppServices
import com.pelnobex.android.latch.model.ServiceItem
import com.pelnobex.android.latch.model.TotpAccount

/** A folder the item can go into; [selected] marks the one chosen (at first, the one holding it). */
data class FolderItem(val id: String, val name: String, val selected: Boolean)

/**
 * Moves a latch or TOTP account into one of the user's folders of its kind, or into a new folder
 * the user names. Done sends the changes to the server (remove from the old folder, add to the
 * chosen one, create the new one) and reports whether anything was sent.
 */
class FolderViewModel(val operationId: String) : ViewModel(), DefaultLifecycleObserver {

    private val type = if (AppServices.latchManager().findService(operationId, true) is TotpAccount)
        ServiceItem.ServiceType.TOTP else ServiceItem.ServiceType.LATCHES

    /** The folders holding the item when the screen opened. */
    private var currentFolders: List<String> = emptyList()

    var folders by mutableStateOf(emptyList<FolderItem>())
        private set
    var newFolderName by mutableStateOf("")
        private set
    var nameError by mutableStateOf<NameError?>(null)
        private set
    var showNetworkError by mutableStateOf(false)
        private set
    var showNothingChanged by mutableStateOf(false)
        private set

    init {
        load()
    }

    /** Folders may have changed meanwhile (e.g. renamed elsewhere): reload them, keeping the choice. */
    override fun onResume(owner: LifecycleOwner) {
        load()
    }

    private fun load() {
        val groups = AppServices.latchManager().getServicesForAccount(operationId)
        val chosen = folders.filter { it.selected }.map { it.id }.toSet()
        currentFolders = groups.filter { it.apps.contains(operationId) }.map { it.id }
        folders = groups.sortedBy { it.order }.map { group ->
            FolderItem(
                id = group.id,
                name = group.displayName,
                selected = if (folders.isEmpty()) group.id in currentFolders else group.id in chosen,
            )
        }
    }

    /** One folder at most: choosing one drops the others and the new folder's name. */
    fun onFolderClicked(id: String) {
        folders = folders.map { it.copy(selected = it.id == id && !it.selected) }
        newFolderName = ""
        nameError = null
    }

    fun onNewFolderNameChanged(value: String) {
        if (value.length > MAX_LENGTH) {
            nameError = NameError.TOO_LONG
            return
        }
        newFolderName = value
        nameError = null
        if (value.isNotBlank()) folders = folders.map { it.copy(selected = false) }
    }

    fun onMessageShown() {
        showNetworkError = false
        showNothingChanged = false
    }

    /**
     * Sends the changes ([activity] shows their progress); true when something was sent and the
     * screen can close.
     */
    fun onDoneClicked(activity: Activity): Boolean {
        val name = newFolderName.trim()
        if (name.isNotEmpty() && folders.any { it.name.equals(name, ignoreCase = true) }) {
            nameError = NameError.EXISTING_FOLDER
            return false
        }
        if (nameError != null) return false
        if (!AppServices.isNetworkConnected()) {
            showNetworkError = true
            return false
        }
        val chosen = folders.filter { it.selected }.map { it.id }
        val remove = currentFolders.filter { it !in chosen }
        val add = chosen.filter { it !in currentFolders }
        var sent = false
        if (remove.isNotEmpty()) {
            LatchApiClient.editGroup(activity, operationId, remove, false, type)
            sent = true
        }
        if (add.isNotEmpty()) {
            LatchApiClient.editGroup(activity, operationId, add, true, type)
            sent = true
        }
        if (name.isNotEmpty()) {
            LatchApiClient.createGroup(
                activity,
                hashMapOf("groupType" to type.toString(), "groupName" to name, "appIds[]" to operationId),
            )
            sent = true
        }
        showNothingChanged = !sent
        return sent
    }

    companion object {
        const val MAX_LENGTH = 50
    }
}
