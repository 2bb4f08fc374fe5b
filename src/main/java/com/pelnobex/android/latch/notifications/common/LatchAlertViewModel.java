package com.pelnobex.android.latch.notifications.common;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.helpers.ServiceProxy;

import java.util.Objects;
import java.util.Observable;
import java.util.Observer;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * View model of the authorization-control alerts: follows the latch in the latch manager, refreshes
 * it from the server each time the screen comes to the front, and records the user's choices.
 */
public abstract class LatchAlertViewModel<S extends LatchAlertState> extends ViewModel implements Observer {
    private final Context context;
    private final ServiceProxy latchManager;
    private final MutableStateFlow<S> uiState;
    private String operationId;
    private String subOperationId;
    /** Whether the latch manager has reported a refresh since the screen opened. */
    private boolean refreshed;
    /** Whether a reload from the local store is in progress. */
    private boolean loadingFromStore;

    protected LatchAlertViewModel(Context context) {
        this.context = context;
        this.latchManager = LatchApplication.getInstance().getLatchManager();
        this.uiState = StateFlowKt.MutableStateFlow(newState(null, true, false, null));
        latchManager.addObserver(this);
    }

    /** The screen's own state type holding these values. */
    protected abstract S newState(LatchAlert alert, boolean loading, boolean understood, String authControlTarget);

    public StateFlow<S> getUiState() {
        return uiState;
    }

    public void setOperationId(String id) {
        if (!Objects.equals(id, operationId)) {
            operationId = id;
            reload(true);
        }
    }

    public void setSubOperationId(String id) {
        if (!Objects.equals(id, subOperationId)) {
            subOperationId = id;
            reload(true);
        }
    }

    /** The screen is in front again: ask the server for the latest latches and drop a handled navigation. */
    public void onResumeActions() {
        S state = uiState.getValue();
        uiState.setValue(newState(state.getAlert(), state.isLoading(), state.isUnderstood(), null));
        latchManager.resetFirebase(context);
    }

    public void onUnderstoodClicked() {
        S state = uiState.getValue();
        uiState.setValue(newState(state.getAlert(), state.isLoading(), true, state.getAuthControlTarget()));
    }

    /** Asks the screen to open the controls of the latch the alert is about. */
    public void onNavigateToAuthControl() {
        S state = uiState.getValue();
        if (state.getAlert() != null) {
            uiState.setValue(newState(state.getAlert(), false, state.isUnderstood(), state.getAlert().getLatchId()));
        }
    }

    private void reload(boolean fromStore) {
        S state = uiState.getValue();
        loadingFromStore = fromStore;
        LatchAlert alert = LatchAlert.load(operationId, subOperationId, fromStore);
        loadingFromStore = false;
        if (alert == null) {
            alert = state.getAlert();
        }
        uiState.setValue(newState(alert, alert == null && !refreshed, state.isUnderstood(), state.getAuthControlTarget()));
    }

    @Override
    public void update(Observable observable, Object arg) {
        if (!loadingFromStore) {
            refreshed = true;
        }
        reload(false);
    }

    @Override
    protected void onCleared() {
        latchManager.deleteObserver(this);
    }
}
