/*
 * Abstract fragment base that gives subclasses bindEditorAction, which links a text view's Enter
 * and Done actions to an EditorActionCallback.
 */
package com.pelnobex.android.latch.activities.totp;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * EditorFragment
 *
 * Fragment base providing editor actions.
 */
public abstract class EditorFragment extends Fragment {

    /**
     * Replaces any editor action listener already set on the view.
     */
    public void bindEditorAction(final TextView view, final EditorActionCallback listener) {
        view.setOnEditorActionListener(new FragmentEditorListener(this, listener));
    }

}
