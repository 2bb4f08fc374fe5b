package com.pelnobex.android.latch.helpsupportform.ui.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.util.Patterns;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ViewModel;

import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.api.callback.ApiResponse;
import com.pelnobex.android.latch.api.callback.BaseCallback;
import com.pelnobex.android.latch.firebase.AnalyticsLogger;
import com.pelnobex.android.latch.helpsupportform.network.HelpSupportDTO;
import com.pelnobex.android.latch.session.SessionManager;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;
import dagger.hilt.android.qualifiers.ApplicationContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The help and support form: checks the email and description, sends them to the server and
 * reports when the message was taken. Leaving a form with typed text first asks whether to
 * discard it.
 */
@HiltViewModel
public class HelpSupportViewModel extends ViewModel implements DefaultLifecycleObserver {
    private static final String EVENT_SUBMITTED = "help_support_form_submitted";

    private final Context context;
    private final MutableStateFlow<HelpSupportUiState> uiState;

    @Inject
    public HelpSupportViewModel(@ApplicationContext Context context) {
        this.context = context;
        String email = SessionManager.getUsername();
        uiState = StateFlowKt.MutableStateFlow(new HelpSupportUiState(email == null ? "" : email, "", null, null,
                false, false, false, false));
    }

    public StateFlow<HelpSupportUiState> getUiState() {
        return uiState;
    }

    public void onEmailChanged(String email) {
        HelpSupportUiState state = uiState.getValue();
        uiState.setValue(state.withInput(email, state.getDescription()));
    }

    public void onDescriptionChanged(String description) {
        HelpSupportUiState state = uiState.getValue();
        uiState.setValue(state.withInput(state.getEmail(), description));
    }

    /**
     * Whether the form can be left now. Not while it is being sent; with typed text not yet sent,
     * the discard question is shown instead.
     */
    public boolean isDone() {
        HelpSupportUiState state = uiState.getValue();
        if (state.isSending()) {
            return false;
        }
        if (!state.isSent() && !state.getDescription().trim().isEmpty() && !state.isDiscardDialogShown()) {
            uiState.setValue(state.withDiscardDialog(true));
            return false;
        }
        return true;
    }

    public void onDiscardDialogDismissed() {
        uiState.setValue(uiState.getValue().withDiscardDialog(false));
    }

    public void onSendClicked() {
        HelpSupportUiState state = uiState.getValue();
        if (state.isSending() || state.isSent()) {
            return;
        }
        String email = state.getEmail().trim();
        EmailError emailError = email.isEmpty() ? EmailError.EMPTY
                : !Patterns.EMAIL_ADDRESS.matcher(email).matches() ? EmailError.INVALID : null;
        DescriptionError descriptionError = state.getDescription().trim().isEmpty() ? DescriptionError.EMPTY : null;
        if (emailError != null || descriptionError != null) {
            uiState.setValue(state.withErrors(emailError, descriptionError));
            return;
        }
        uiState.setValue(state.withSending(true, false, false));
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("description", state.getDescription().trim());
        LatchApiClient.sendHelpSupportForm(params, new BaseCallback() {
            @Override
            public void onResponse(int status, ApiResponse response) {
                boolean sent = false;
                if (response.isSuccess() && response.getData() != null) {
                    try {
                        HelpSupportDTO dto = new Moshi.Builder().build().adapter(HelpSupportDTO.class)
                                .fromJson(response.getData().toString());
                        sent = dto != null && dto.getResult();
                    } catch (IOException | RuntimeException e) {
                        sent = false;
                    }
                }
                uiState.setValue(uiState.getValue().withSending(false, sent, !sent));
            }
        });
    }

    /**
     * The user confirmed the success screen shown after sending.
     */
    public void submit() {
        AnalyticsLogger.Companion.sendEvent(context, EVENT_SUBMITTED, new Bundle());
    }
}
