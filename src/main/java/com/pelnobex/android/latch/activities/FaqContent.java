package com.pelnobex.android.latch.activities;

import Ra.z_2;

import androidx.lifecycle.T_2;
import androidx.lifecycle.W_2;
import androidx.lifecycle.Y_2;

import o0.m1_2;
import o0.x1_2;

/**
 * Composable body for the FAQ screen: obtains the view model, collects its UI state and wires each
 * screen event to a handler.
 */
final class FaqContent extends fb.q_2 implements eb.p_2 {
    final FaqActivity activity;

    FaqContent(FaqActivity activity) {
        super(2);
        this.activity = activity;
    }

    private static final O3.FaqUiState unwrapState(x1_2 state) {
        return (O3.FaqUiState) state.getValue();
    }

    public final void render(o0.m_2 composer, int changed) {
        if ((changed & 0xb) == 2 && composer.v()) {
            composer.A();
        } else {
            if (o0.p_2.H()) {
                o0.p_2.Q(842816435, changed, -1,
                        "com.pelnobex.android.latch.activities.FaqActivity.onCreate.<anonymous>.<anonymous> (FaqActivity.kt:27)");
            }
            FaqActivity target = activity;
            // Obtain the view model from the current ViewModelStoreOwner
            composer.e(1890788296);
            // Throws if there is no ViewModelStoreOwner in composition, so the view model always
            // has a scope.
            Y_2 owner = Y1.a_2.a_5.a(composer, Y1.a_2.c);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            W_2.c_2 factory = S1.a_2.a(owner, composer, 0);
            composer.e(1729797275);
            X1.a_2 extras = owner instanceof androidx.lifecycle.h_2
                    ? ((androidx.lifecycle.h_2) owner).k() : X1.a_2.a_3.b;
            T_2 created = Y1.c_2.b(O3.FaqViewModel.class, owner, null, factory, extras, composer, 36936, 0);
            composer.O();
            // Closes the two groups opened for view-model retrieval; they must stay balanced.
            composer.O();
            b.j_2 componentActivity = activity;
            O3.FaqViewModel createdViewModel = (O3.FaqViewModel) created;
            // Registers the view model as a lifecycle observer on each recomposition.
            componentActivity.F().a(createdViewModel);
            FaqActivity.setViewModel(target, createdViewModel);
            O3.FaqViewModel viewModel = FaqActivity.getViewModel(activity);
            O3.FaqViewModel seeAllViewModel = null;
            if (viewModel == null) {
                fb.p_2.p("viewModel");
                viewModel = null;
            }
            // Collects the UI state flow as compose state, so new values trigger recomposition.
            O3.FaqUiState state = unwrapState(m1_2.b(viewModel.getUiState(), null, composer, 8, 1));
            FaqActivity backActivity = activity;
            // Back runs the activity's back dispatcher, which then goes to handleBack.
            OnNavigateBackFunction onNavigateBackFunction = new OnNavigateBackFunction(backActivity);
            O3.FaqViewModel viewModel3 = FaqActivity.getViewModel(activity);
            if (viewModel3 == null) {
                fb.p_2.p("viewModel");
                viewModel3 = null;
            }
            // Each callback is bound to the instance stored on the activity, read fresh from the
            // field each time.
            SubsectionSelectFunction subsectionSelectFunction = new SubsectionSelectFunction(viewModel3);
            O3.FaqViewModel viewModel4 = FaqActivity.getViewModel(activity);
            if (viewModel4 == null) {
                fb.p_2.p("viewModel");
                viewModel4 = null;
            }
            EntrySelectFunction entrySelectFunction = new EntrySelectFunction(viewModel4);
            O3.FaqViewModel viewModel5 = FaqActivity.getViewModel(activity);
            if (viewModel5 == null) {
                fb.p_2.p("viewModel");
                viewModel5 = null;
            }
            SearchTextFunction searchTextFunction = new SearchTextFunction(viewModel5);
            O3.FaqViewModel viewModel6 = FaqActivity.getViewModel(activity);
            if (viewModel6 == null) {
                fb.p_2.p("viewModel");
                viewModel6 = null;
            }
            CloseSearchFunction closeSearchFunction = new CloseSearchFunction(viewModel6);
            FaqActivity finishActivity = activity;
            // Finish closes the activity directly, without the canClose check used by back.
            FinishFunction finishFunction = new FinishFunction(finishActivity);
            FaqActivity linkActivity = activity;
            LinkClickFunction linkClickFunction = new LinkClickFunction(linkActivity);
            O3.FaqViewModel viewModel7 = FaqActivity.getViewModel(activity);
            if (viewModel7 == null) {
                fb.p_2.p("viewModel");
            } else {
                seeAllViewModel = viewModel7;
            }
            M3.FaqScreen.render(state, onNavigateBackFunction, subsectionSelectFunction, entrySelectFunction,
                    searchTextFunction, closeSearchFunction, finishFunction, linkClickFunction,
                    new SeeAllSectionsFunction(seeAllViewModel), composer, 8);
            if (o0.p_2.H()) {
                o0.p_2.P();
            }
        }
    }

    @Override
    public Object o(Object obj, Object obj2) {
        render((o0.m_2) obj, ((Number) obj2).intValue());
        return z_2.a;
    }
}
