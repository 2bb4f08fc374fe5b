package com.pelnobex.android.latch.notifications.accessattempt.ui.viewmodel

import com.pelnobex.android.latch.notifications.common.LatchAlert

/**
 * The access-attempt alert: the latch (null while it is loading or when it is unknown), the reason
 * the push message gave, and which dialogs are open.
 */
data class AccessAttemptUiState(
    val alert: LatchAlert? = null,
    val reason: String? = null,
    val loading: Boolean = true,
    val showUnblockConfirmation: Boolean = false,
    val showContact: Boolean = false,
    val unblocked: Boolean = false,
)
