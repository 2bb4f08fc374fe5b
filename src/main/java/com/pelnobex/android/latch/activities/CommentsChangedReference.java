/*
 * Binds RatingViewModel.onCommentsChanged to one view model as a one-argument function, so the
 * rating screen hands edited comment text straight to it.
 */
package com.pelnobex.android.latch.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.pelnobex.android.latch.ratingapp.ui.viewmodel.RatingViewModel;

final class CommentsChangedReference extends FunctionReferenceImpl implements Function1 {
    CommentsChangedReference(Object obj) {
        super(1, obj, RatingViewModel.class, "onCommentsChanged", "onCommentsChanged(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // A null argument passes the cast and reaches the view model as null, while any non-String
        // argument throws ClassCastException.
        perform((String) obj);
        return Unit.INSTANCE;
    }

    public final void perform(String comments) {
        ((RatingViewModel) receiver).onCommentsChanged(comments);
    }
}
