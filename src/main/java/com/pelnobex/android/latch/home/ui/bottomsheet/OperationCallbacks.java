package com.pelnobex.android.latch.home.ui.bottomsheet;

import kotlin.jvm.functions.Function0;

/**
 * What a screen wants to hear back from the options of one of its items: an option completed
 * (e.g. the item was deleted), an option could not be done, an option was cancelled
 * (e.g. the delete confirmation). Any may be null.
 */
public final class OperationCallbacks {
    private final Function0<?> onCompleted;
    private final Function0<?> onError;
    private final Function0<?> onCancelled;

    public OperationCallbacks(Function0<?> onCompleted, Function0<?> onError, Function0<?> onCancelled) {
        this.onCompleted = onCompleted;
        this.onError = onError;
        this.onCancelled = onCancelled;
    }

    void completed() {
        if (onCompleted != null) {
            onCompleted.invoke();
        }
    }

    void error() {
        if (onError != null) {
            onError.invoke();
        }
    }

    void cancelled() {
        if (onCancelled != null) {
            onCancelled.invoke();
        }
    }
}
