package com.pelnobex.android.latch.dialogs;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Watches GroupDialog's new-group name: a typed name replaces any picked group, so the list is
 * unchecked and the new-group mark is shown; an emptied field only hides the mark.
 */
class GroupNameWatcher implements TextWatcher {

    final GroupDialog dialog;

    GroupNameWatcher(GroupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.toString().trim().isEmpty()) {
            dialog.newFolderCheck.setVisibility(View.INVISIBLE);
        } else {
            dialog.uncheckAll();
            dialog.newFolderCheck.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
