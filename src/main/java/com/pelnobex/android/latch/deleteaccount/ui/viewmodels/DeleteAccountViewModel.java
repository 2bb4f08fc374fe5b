/*
 * Holds the deletion screen as immutable UiState snapshots in a StateFlow; every change builds a
 * new snapshot. setDeleteImplicationsAccepted and onConfirmedChanged set the two gates.
 * onDeleteClicked checks canDelete, marks deleting and calls the server. The callback then records
 * deleted or failed, and on success ends the local session. Acceptance comes from outside this
 * class, then confirmation, then the delete call.
 */
package com.pelnobex.android.latch.deleteaccount.ui.viewmodels;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ViewModel;

import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.api.callback.ApiResponse;
import com.pelnobex.android.latch.api.callback.BaseCallback;
import com.pelnobex.android.latch.session.SessionManager;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Deletes the account on the server, once the user has gone through the implications screen and
 * confirmed. After deletion the local session and data are cleared.
 */
@HiltViewModel
public class DeleteAccountViewModel extends ViewModel implements DefaultLifecycleObserver {

    /** The deletion screen as shown. */
    public static final class UiState {
        private final boolean implicationsAccepted;
        private final boolean confirmed;
        private final boolean deleting;
        private final boolean deleted;
        private final boolean failed;

        UiState(boolean implicationsAccepted, boolean confirmed, boolean deleting, boolean deleted, boolean failed) {
            this.implicationsAccepted = implicationsAccepted;
            this.confirmed = confirmed;
            this.deleting = deleting;
            this.deleted = deleted;
            this.failed = failed;
        }

        public boolean getImplicationsAccepted() {
            return implicationsAccepted;
        }

        public boolean getConfirmed() {
            return confirmed;
        }

        public boolean isDeleting() {
            return deleting;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public boolean isFailed() {
            return failed;
        }

        /**
         * All four must hold. For example, accepted and confirmed but still deleting gives false,
         * so the button is disabled and a click is ignored while a request runs. Once deleted it
         * stays false.
         */
        public boolean getCanDelete() {
            return implicationsAccepted && confirmed && !deleting && !deleted;
        }
    }

    private final MutableStateFlow<UiState> uiState =
            StateFlowKt.MutableStateFlow(new UiState(false, false, false, false, false));

    @Inject
    public DeleteAccountViewModel() {
    }

    public StateFlow<UiState> getUiState() {
        return uiState;
    }

    public void setDeleteImplicationsAccepted(boolean accepted) {
        UiState s = uiState.getValue();
        // Only emits when the value changes: UiState has no equals, so without this check every
        // call would push a new snapshot.
        if (s.implicationsAccepted != accepted) {
            uiState.setValue(new UiState(accepted, s.confirmed, s.deleting, s.deleted, s.failed));
        }
    }

    public void onConfirmedChanged(boolean confirmed) {
        UiState s = uiState.getValue();
        // Any toggle clears failed so a stale error disappears. It does not check deleting; the
        // screen disables the row during the request.
        uiState.setValue(new UiState(s.implicationsAccepted, confirmed, s.deleting, s.deleted, false));
    }

    public void onDeleteClicked() {
        UiState s = uiState.getValue();
        // Repeats the button's enabled rule, so a stray call cannot start a second request.
        if (!s.getCanDelete()) {
            return;
        }
        // Writing true for both gates matches the current values, since canDelete has just held.
        uiState.setValue(new UiState(true, true, true, false, false));
        LatchApiClient.deleteAccount(new BaseCallback() {
            @Override
            public void onResponse(int status, ApiResponse response) {
                // Only a success response counts as deleted; the status code is not consulted, and
                // anything else is treated as a failure.
                boolean deleted = response.isSuccess();
                if (deleted) {
                    // The account is gone on the server: drop the local session and data as a
                    // logout does, without going anywhere yet.
                    SessionManager.logout(null, false);
                    SessionManager.clearSession();
                }
                // Both branches end deleting, and deleted and failed are set opposite, so after a
                // response exactly one of them is true.
                uiState.setValue(new UiState(true, true, false, deleted, !deleted));
            }
        });
    }
}
