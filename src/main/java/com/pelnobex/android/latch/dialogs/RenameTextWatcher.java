/*
 * Caps the rename field at 50 characters: beforeTextChanged remembers the text as it was before
 * each edit, and afterTextChanged broadcasts an error dialog and then undoes or trims any edit
 * that goes past the cap.
 */
package com.pelnobex.android.latch.dialogs;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.dialogs2.ErrorDialogHelper;

class RenameTextWatcher implements TextWatcher {

	final RenameDialog dialog;
	private String lastText;
	/**
	 * Set while this watcher edits the text itself, because those edits call back into both
	 * callbacks.
	 */
	private Boolean ignoreChanges;

	RenameTextWatcher(RenameDialog dialog) {
		super();
		this.dialog = dialog;
		this.ignoreChanges = false;
	}

	@Override
    public void afterTextChanged(Editable s) {
		if (ignoreChanges) {
			return;
		}
		// Names are limited to 50 characters; restore the previous text or truncate
		if (s.length() > 50) {
			ignoreChanges = true;
			ErrorDialogHelper.sendErrorBroadcast(
				dialog,
				R.string.rename_error_limit_title,
				R.string.rename_error_limit,
				R.string.ok
			);
			// If the field was already full, the old text is restored, undoing the edit;
			// otherwise, e.g. 48 characters plus a 5-character paste, the 53 characters are cut
			// back to the first 50.
			if (lastText.length() == 50) {
				s.clear();
				s.append(lastText);
			} else {
				s.delete(50, s.length());
			}
			ignoreChanges = false;
		}
    }

	@Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		if (ignoreChanges) {
			return;
		}
		lastText = s.toString();
    }

	@Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

}
