/*
 * Passes each tap on the bound view to LastOperationActivity.onGoToLogClick, after the debouncing
 * in DebouncingOnClickListener. It keeps both the view binding that created it and the activity
 * that receives the call.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LastOperationGoToLogListener extends DebouncingOnClickListener
        {
        final LastOperationActivity_ViewBinding binding;
final LastOperationActivity activity;

LastOperationGoToLogListener(LastOperationActivity_ViewBinding binding, LastOperationActivity activity) {
        super();

        this.binding = binding;
        this.activity = activity;
        }

@Override
public void doClick(View view)
        {
        this.activity.onGoToLogClick();
        }
        }
