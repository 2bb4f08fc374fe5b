/*
 * Keeps the rating flow in one StateFlow of immutable RatingUiState values, and makes each change
 * by copying the state through one of its with-methods. It also reports analytics events for the
 * two answers and for the feedback success screen. A dislike moves to the comments step. Sending
 * trims the comments, rejects blank ones with an error and posts the rest as a dislike rating, and
 * the server's answer decides between sent and failed. shouldCloseOnBack tells the host what back
 * should do.
 */
package com.pelnobex.android.latch.ratingapp.ui.viewmodel;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ViewModel;

import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.api.callback.ApiResponse;
import com.pelnobex.android.latch.api.callback.BaseCallback;
import com.pelnobex.android.latch.firebase.AnalyticsLogger;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;
import dagger.hilt.android.qualifiers.ApplicationContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Asks whether the user likes the app. A like leads to the store's review (the activity runs it)
 * and then thanks; a dislike asks for comments, which are sent to the server, and the app's
 * feedback success screen follows.
 */
@HiltViewModel
public class RatingViewModel extends ViewModel implements DefaultLifecycleObserver {
    private static final String EVENT_LIKE = "rating_app_like";
    private static final String EVENT_NOT_LIKE = "rating_app_not_like";
    private static final String EVENT_FEEDBACK_SHOWN = "rating_app_feedback_success_shown";
    private static final String EVENT_FEEDBACK_CONFIRMED = "rating_app_feedback_success_confirmed";

    private final Context context;
    /**
     * Starts at the question, with no comments and every flag off.
     */
    private final MutableStateFlow<RatingUiState> uiState = StateFlowKt.MutableStateFlow(
            new RatingUiState(RatingUiState.Step.QUESTION, "", null, false, false, false, false));

    @Inject
    public RatingViewModel(@ApplicationContext Context context) {
        this.context = context;
    }

    public StateFlow<RatingUiState> getUiState() {
        return uiState;
    }

    /**
     * Only logs the event. The step stays at the question until onShowConfirmation is called.
     */
    public void onLikeClicked() {
        AnalyticsLogger.Companion.sendEvent(context, EVENT_LIKE, new Bundle());
    }

    public void onNotLikeClicked() {
        AnalyticsLogger.Companion.sendEvent(context, EVENT_NOT_LIKE, new Bundle());
        uiState.setValue(uiState.getValue().withStep(RatingUiState.Step.COMMENTS));
    }

    /** The store's review flow is over (whatever its outcome): thank the user. */
    public void onShowConfirmation() {
        uiState.setValue(uiState.getValue().withStep(RatingUiState.Step.CONFIRMATION));
    }

    public void onCommentsChanged(String comments) {
        uiState.setValue(uiState.getValue().withComments(comments));
    }

    /**
     * Only a focus gain sets the flag. Losing focus leaves it for onCommentsIntoView to clear.
     */
    public void onCommentsFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            uiState.setValue(uiState.getValue().withBringCommentsIntoView(true));
        }
    }

    /** The comments field has been scrolled into view. */
    public void onCommentsIntoView() {
        uiState.setValue(uiState.getValue().withBringCommentsIntoView(false));
    }

    public void onSentCommentsClicked() {
        RatingUiState state = uiState.getValue();
        // Drops taps while a request is running or once the comments have been sent.
        if (state.isSending() || state.isSent()) {
            return;
        }
        // Whitespace-only comments count as empty: "  " trims to "", which sets
        // CommentsError.EMPTY and sends no request.
        if (state.getComments().trim().isEmpty()) {
            uiState.setValue(state.withCommentsError(CommentsError.EMPTY));
            return;
        }
        // Marked as sending before the request, so the guard above drops a second tap.
        uiState.setValue(state.withSending(true, false, false));
        Map<String, String> params = new HashMap<>();
        params.put("rating", "dislike");
        params.put("comments", state.getComments().trim());
        LatchApiClient.sendAppRating(params, new BaseCallback() {
            @Override
            public void onResponse(int status, ApiResponse response) {
                // Success gives (sending false, sent true, failed false), which the screen turns
                // into the feedback success screen. Failure gives sent false and failed true, so
                // the user can send again.
                boolean sent = response.isSuccess();
                uiState.setValue(uiState.getValue().withSending(false, sent, !sent));
            }
        });
    }

    public void onFeedbackSuccessShown() {
        AnalyticsLogger.Companion.sendEvent(context, EVENT_FEEDBACK_SHOWN, new Bundle());
    }

    public void onFeedbackSuccessConfirmed() {
        AnalyticsLogger.Companion.sendEvent(context, EVENT_FEEDBACK_CONFIRMED, new Bundle());
    }

    /** Back leaves the screen, except from the comments, which go back to the question. */
    public boolean shouldCloseOnBack() {
        RatingUiState state = uiState.getValue();
        // From the comments, back returns to the question and keeps the screen open. withStep
        // keeps the typed comments but clears the error and the flags.
        if (state.getStep() == RatingUiState.Step.COMMENTS && !state.isSending()) {
            uiState.setValue(state.withStep(RatingUiState.Step.QUESTION));
            return false;
        }
        // While sending, back does nothing. Otherwise, as from the question or the thanks, the
        // screen closes.
        return !state.isSending();
    }
}
