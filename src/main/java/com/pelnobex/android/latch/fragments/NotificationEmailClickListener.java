/*
 * Debounced click handler created by the notification bottom sheet's view binding. Taps accepted
 * by ButterKnife's repeat filter call onClickEmail on the bottom sheet fragment. The binding
 * reference is kept alongside, but doClick uses only the fragment.
 */
package com.pelnobex.android.latch.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NotificationEmailClickListener extends DebouncingOnClickListener {

    final NotificationBottomSheetDialogFragment_ViewBinding binding;
    final NotificationBottomSheetDialogFragment fragment;

    NotificationEmailClickListener(NotificationBottomSheetDialogFragment_ViewBinding binding,
                                   NotificationBottomSheetDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClickEmail();
    }
}
