/*
 * Keeps the change-password screen state in a StateFlow that starts from the signed-in username,
 * or an empty address when there is none, with every flag false. onSendEmailClicked moves the
 * state to sending and asks the server to email a password reset for that address. The request's
 * callback then sets sent or failed. canClose reads the sent flag, so the caller can tell whether
 * the screen may simply be closed.
 */
package com.pelnobex.android.latch.changepassword.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ViewModel;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndStringRequestListener;
import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.firebase.AnalyticsLogger;
import com.pelnobex.android.latch.session.SessionManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;
import dagger.hilt.android.qualifiers.ApplicationContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import okhttp3.Response;

/**
 * Changing the password: the server emails the signed-in account a link to set a new one. Once
 * the email is sent the session is on its way out, so the screen can no longer just be closed:
 * leaving it logs out.
 */
@HiltViewModel
public class ChangePasswordViewModel extends ViewModel implements DefaultLifecycleObserver {
    private final Context context;
    private final MutableStateFlow<ChangePasswordUiState> uiState;

    @Inject
    public ChangePasswordViewModel(@ApplicationContext Context context) {
        this.context = context;
        String email = SessionManager.getUsername();
        // A null username becomes an empty string, so getEmail never returns null.
        uiState = StateFlowKt.MutableStateFlow(new ChangePasswordUiState(email == null ? "" : email, false, false, false));
    }

    public StateFlow<ChangePasswordUiState> getUiState() {
        return uiState;
    }

    public boolean canClose() {
        // False once the email is sent, and it stays false: after that, onSendEmailClicked returns
        // early, so no later callback can clear sent.
        return !uiState.getValue().isSent();
    }

    public void onSendEmailClicked() {
        ChangePasswordUiState state = uiState.getValue();
        // Ignores a second tap while a request is running or after it succeeded. A failed state
        // alone does not block, so the user can retry.
        if (state.isSending() || state.isSent()) {
            return;
        }
        // Setting sending also clears failed, so a retry hides the previous error while it runs.
        uiState.setValue(new ChangePasswordUiState(state.getEmail(), true, false, false));
        Map<String, String> params = new HashMap<>();
        params.put("email", state.getEmail());
        LatchApiClient.requestPasswordReset(params, new OkHttpResponseAndStringRequestListener() {
            @Override
            public void onResponse(Response okHttpResponse, String response) {
                AnalyticsLogger.Companion.logPasswordResetSent(context);
                // The callbacks reuse the address captured at click time, not whatever the state
                // holds when the response arrives.
                uiState.setValue(new ChangePasswordUiState(state.getEmail(), false, true, false));
            }

            @Override
            public void onError(ANError anError) {
                // Sending goes back to false together with failed, which lets the next tap start a
                // new request.
                uiState.setValue(new ChangePasswordUiState(state.getEmail(), false, false, true));
            }
        });
    }
}
