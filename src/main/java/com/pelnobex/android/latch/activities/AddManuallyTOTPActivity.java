/*
 * Manual entry of a TOTP account: service name (prefilled from the "suggestion_name" extra),
 * account, Base32 secret and, under the advanced options, algorithm, digits (6 or 8) and period in
 * seconds. The confirm button sends them through LatchApiClient.createTotp, like a scanned code.
 */
package com.pelnobex.android.latch.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.activities.totp.ToolbarActivity;
import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.utils.AppUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AddManuallyTOTPActivity extends ToolbarActivity {

    Toolbar toolbar;

    EditText serviceField;

    EditText accountField;

    EditText secretField;

    View advancedOptions;

    Spinner algorithmField;

    RadioGroup digitsGroup;

    EditText periodField;

    Button confirmButton;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishWithTransition();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_manually_totp);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        setActionBarTitle(R.drawable.ic_arrow_back);

        if (getIntent().getExtras() != null) {
            serviceField.setText(getIntent().getExtras().getString("suggestion_name", ""));
        }
        confirmButton.setOnClickListener(new AddManuallyClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finishWithTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows or hides the algorithm, digits and period options.
     */
    public void onExpandCollapsAdvanceOptions() {
        advancedOptions.setVisibility(advancedOptions.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Registers the TOTP account with the entered values.
     */
    void saveTotp() {
        String name = serviceField.getText().toString().trim();
        String account = accountField.getText().toString().trim();
        String secret = secretField.getText().toString().replaceAll("\\s", "").toUpperCase(Locale.ROOT);
        String period = periodField.getText().toString().trim();

        if (name.isEmpty() || secret.isEmpty()) {
            AppUtils.showToast(this, R.string.add_totp_manual_missing_fields);
            return;
        }
        if (!secret.matches("[A-Z2-7]+=*")) {
            AppUtils.showToast(this, R.string.add_totp_manual_invalid_secret);
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("accountName", account);
        params.put("secret", secret);
        params.put("algorithm", algorithmField.getSelectedItem().toString());
        params.put("digits", digitsGroup.getCheckedRadioButtonId() == R.id.addTOTPDigits8Button ? "8" : "6");
        try {
            if (period.matches("[0-9]+") && Integer.parseInt(period) > 0) {
                params.put("period", period);
            }
        } catch (NumberFormatException e) {
            // A period outside the integer range is left out like any other invalid period.
        }

        LatchApiClient.createTotp(this, params, false);
    }
}
