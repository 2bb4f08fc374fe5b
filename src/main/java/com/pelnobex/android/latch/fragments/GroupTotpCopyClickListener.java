/*
 * Debounced click handler created by the group fragment's view binding. Each tap accepted by
 * ButterKnife's repeat filter calls onClickTotpItemHeaderCopy on the fragment, and the binding
 * reference plays no part.
 */
package com.pelnobex.android.latch.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupTotpCopyClickListener extends DebouncingOnClickListener {

    final GroupFragment_ViewBinding binding;
    final GroupFragment fragment;

    GroupTotpCopyClickListener(GroupFragment_ViewBinding binding, GroupFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClickTotpItemHeaderCopy();
    }
}
