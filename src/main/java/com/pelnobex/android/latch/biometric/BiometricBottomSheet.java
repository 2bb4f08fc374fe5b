/*
 * Shows the fingerprint status sheet used before Android P. It inflates a layout with a status
 * line and a cancel button, lets the authenticator rewrite the status text, and reports the cancel
 * button to the listener. The button label is chosen once, at construction, from shortCancel.
 */
package com.pelnobex.android.latch.biometric;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelnobex.android.latch.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom sheet shown while the user authenticates with a fingerprint
 * @noinspection ALL
 */
@SuppressWarnings("WeakerAccess")
public class BiometricBottomSheet extends BottomSheetDialog implements View.OnClickListener {

    private BiometricListener callback;
    private Context context;
    private TextView statusText;
    private Button cancelButton;
    private boolean useShortCancel = true;

    public BiometricBottomSheet(Context context, BiometricListener callback, boolean shortCancel) {
        super(context, R.style.BiometricBottomSheetDialog);

        this.context = context;
        this.useShortCancel = shortCancel;
        this.callback = callback;
        // Must come after the field assignments, because setupViews reads context and
        // useShortCancel.
        setupViews();
    }

    private void setupViews() {
        View customView = getLayoutInflater().inflate(R.layout.bottom_sheet_biometric, null);
        setContentView(customView);

        // These lookups find the views only because setContentView has already run; before it they
        // would return null.
        cancelButton = findViewById(R.id.btn_cancel);
        statusText = findViewById(R.id.item_status);
        cancelButton.setOnClickListener(this);

        cancelButton.setText(useShortCancel ?
                context.getResources().getString(R.string.cancel)
                : context.getResources().getString(R.string.fingerprint_dialog_cancel_button));

    }

    public void setStatusText(String message) {
        statusText.setText(message);
    }

    @Override
    public void onClick(View v) {
        // Dismisses the sheet first and then tells the listener, so onCancel runs with the sheet
        // already closing.
        if (isShowing())
            dismiss();
        callback.onCancel();
    }
}
