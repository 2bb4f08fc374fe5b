package com.pelnobex.android.latch.activities;

import Ra.z_2;

import androidx.lifecycle.T_2;
import androidx.lifecycle.W_2;
import androidx.lifecycle.Y_2;

/**
 * Composable body for change password: obtains the view model, registers it as a lifecycle
 * observer and renders the screen.
 */
final class ChangePasswordContent extends fb.q_2 implements eb.p_2 {
    final ChangePasswordActivity activity;

    ChangePasswordContent(ChangePasswordActivity activity) {
        super(2);
        this.activity = activity;
    }

    public final void render(o0.m_2 composer, int changed) {
        if ((changed & 0xb) == 2 && composer.v()) {
            composer.A();
        } else {
            if (o0.p_2.H()) {
                o0.p_2.Q(-588095727, changed, -1,
                        "com.pelnobex.android.latch.activities.ChangePasswordActivity.onCreate.<anonymous>.<anonymous> (ChangePasswordActivity.kt:28)");
            }
            ChangePasswordActivity target = activity;
            // Obtain the view model from the current ViewModelStoreOwner
            composer.e(1890788296);
            // The view model is scoped to the nearest ViewModelStoreOwner; composing without one
            // throws instead of creating an unscoped instance.
            Y_2 owner = Y1.a_2.a_5.a(composer, Y1.a_2.c);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            W_2.c_2 factory = S1.a_2.a(owner, composer, 0);
            composer.e(1729797275);
            // Owners that supply default creation extras have them used; others get the empty
            // extras.
            X1.a_2 extras = owner instanceof androidx.lifecycle.h_2
                    ? ((androidx.lifecycle.h_2) owner).k() : X1.a_2.a_3.b;
            T_2 created = Y1.c_2.b(u3.ChangePasswordViewModel.class, owner, null, factory, extras, composer, 36936, 0);
            composer.O();
            // Two closes match the two group starts above; removing either unbalances the composer
            // groups.
            composer.O();
            b.j_2 componentActivity = activity;
            u3.ChangePasswordViewModel viewModel = (u3.ChangePasswordViewModel) created;
            // Adds the view model as an observer on every recomposition, so it receives lifecycle
            // events.
            componentActivity.F().a(viewModel);
            // Stores the instance so handleBack can consult it later.
            ChangePasswordActivity.setViewModel(target, viewModel);
            u3.ChangePasswordViewModel currentViewModel = ChangePasswordActivity.getViewModel(activity);
            if (currentViewModel == null) {
                fb.p_2.p("viewModel");
                currentViewModel = null;
            }
            // Back is routed through the activity's back dispatcher and logout through the
            // activity method.
            t3.ChangePasswordScreen.render(currentViewModel, new OnBackPressedFunction(activity.d()),
                    new LogoutFunction(activity), composer, 8, 0);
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
