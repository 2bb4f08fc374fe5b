/*
 * Binds RatingViewModel.onNotLikeClicked to one view model as a no-argument callback that the
 * rating screen receives directly.
 */
package com.pelnobex.android.latch.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.pelnobex.android.latch.ratingapp.ui.viewmodel.RatingViewModel;

final class NotLikeClickedReference extends FunctionReferenceImpl implements Function0 {
    /**
     * The view model is fixed at construction, so a null receiver fails with NullPointerException
     * only when perform runs.
     */
    NotLikeClickedReference(Object obj) {
        super(0, obj, RatingViewModel.class, "onNotLikeClicked", "onNotLikeClicked()V", 0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        ((RatingViewModel) receiver).onNotLikeClicked();
    }
}
