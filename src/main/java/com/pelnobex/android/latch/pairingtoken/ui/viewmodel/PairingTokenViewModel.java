/*
 * Requests a token when created and on each requestToken call. It publishes a loading state first,
 * then either the token with its expiry as an absolute time on this device, or a failed state. The
 * screen derives its countdown from that expiry.
 */
package com.pelnobex.android.latch.pairingtoken.ui.viewmodel;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ViewModel;

import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.api.callback.ApiResponse;
import com.pelnobex.android.latch.api.callback.BaseCallback;
import com.pelnobex.android.latch.pairingtoken.network.PairingTokenDTO;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Asks the server for a pairing token, which the user types into the service to pair, and keeps
 * when it expires (the server gives its validity in seconds) so the screen can count down.
 */
@HiltViewModel
public class PairingTokenViewModel extends ViewModel implements DefaultLifecycleObserver {
    /**
     * Starts empty with expiry 0, neither loading nor failed; the constructor replaces it with a
     * loading state at once.
     */
    private final MutableStateFlow<PairingTokenUiState> uiState =
            StateFlowKt.MutableStateFlow(new PairingTokenUiState("", 0, false, false));

    @Inject
    public PairingTokenViewModel() {
        requestToken();
    }

    public StateFlow<PairingTokenUiState> getUiState() {
        return uiState;
    }

    public void requestToken() {
        // One request at a time: a call while loading does nothing.
        if (uiState.getValue().isLoading()) {
            return;
        }
        uiState.setValue(new PairingTokenUiState("", 0, true, false));
        LatchApiClient.requestPairingToken(null, new BaseCallback() {
            @Override
            public void onResponse(int status, ApiResponse response) {
                PairingTokenDTO token = null;
                // A failed response, missing data or JSON that can't be read all end in the failed
                // state with expiry 0.
                if (response.isSuccess() && response.getData() != null) {
                    try {
                        token = new Moshi.Builder().build().adapter(PairingTokenDTO.class).fromJson(response.getData().toString());
                    } catch (IOException | RuntimeException e) {
                        token = null;
                    }
                }
                // Turns the validity into an absolute time: 300 seconds received at time T gives T
                // + 300,000 ms, and multiplying by 1000L keeps the product in long arithmetic.
                uiState.setValue(token == null
                        ? new PairingTokenUiState("", 0, false, true)
                        : new PairingTokenUiState(token.getTokenValue(),
                                System.currentTimeMillis() + token.getExpirationSeconds() * 1000L, false, false));
            }
        });
    }
}
