/*
 * Gives SessionManagementActivity its toolbar and the RecyclerView holding the session list from
 * the inflated layout. unbind clears those fields once; any later call throws.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

public class SessionManagementActivity_ViewBinding implements Unbinder
        {
        private SessionManagementActivity target;

public SessionManagementActivity_ViewBinding(SessionManagementActivity target, View view)
        {
        this.target = target;

        // Each lookup names the field it fills, so a missing id or a wrong type points to the
        // right field.
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.sessionsRecyclerView, "field 'recyclerView'", RecyclerView.class);
        }

public void unbind()
        {
        SessionManagementActivity target = this.target;
        // The target is cleared on the first unbind, so calling it again throws
        // IllegalStateException.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        else
        {
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
        return;
        }
        }
        }
