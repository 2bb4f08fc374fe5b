/*
 * Binds RatingViewModel.onCommentsFocusChanged to one view model as a one-argument function that
 * forwards the comment field's focus flag.
 */
package com.pelnobex.android.latch.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.pelnobex.android.latch.ratingapp.ui.viewmodel.RatingViewModel;

final class CommentsFocusChangedReference extends FunctionReferenceImpl implements Function1 {
    CommentsFocusChangedReference(Object obj) {
        super(1, obj, RatingViewModel.class, "onCommentsFocusChanged", "onCommentsFocusChanged(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxing means a null argument throws NullPointerException here, before the view model
        // is reached.
        perform(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void perform(boolean hasFocus) {
        ((RatingViewModel) receiver).onCommentsFocusChanged(hasFocus);
    }
}
