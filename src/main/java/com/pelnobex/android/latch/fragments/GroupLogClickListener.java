/*
 * Debounced click handler created by the group fragment's view binding. Each tap that passes
 * ButterKnife's repeat filter calls onClickToptItemLog on the fragment.
 */
package com.pelnobex.android.latch.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupLogClickListener extends DebouncingOnClickListener {

    final GroupFragment_ViewBinding binding;
    final GroupFragment fragment;

    GroupLogClickListener(GroupFragment_ViewBinding binding, GroupFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClickToptItemLog();
    }
}
