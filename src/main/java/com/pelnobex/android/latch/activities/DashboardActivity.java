/*
 * Main screen with a three-tab bottom bar (latch, TOTP, config) whose tabs share one container.
 * onCreate binds the views, picks the starting tab from the "select_tab" extra and starts a fetch
 * of TOTP suggestions. It then passes the launching intent's extras on to a deeper screen: the
 * activity NotificationRouter picks for a notification id, or else the group or last-operation
 * screen. Each tab's fragment is created on first use and kept in a field, so switching tabs
 * reuses the same instance. Back asks for confirmation in a dialog instead of leaving at once.
 */
package com.pelnobex.android.latch.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.activities.notification.NotificationRouter;
import com.pelnobex.android.latch.activities.totp.OperationsActivity;
import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.api.callback.ReloadCallback;
import com.pelnobex.android.latch.fragments.ConfigFragment;
import com.pelnobex.android.latch.fragments.LatchFragment;
import com.pelnobex.android.latch.fragments.TotpFragment;
import com.pelnobex.android.latch.utils.AppUtils;

public class DashboardActivity extends OperationsActivity {

    ImageView latchImage;

    TextView latchText;

    ImageView totpImage;

    TextView totpText;

    ImageView configImage;

    TextView configText;

    /**
     * One cached fragment per tab, null until that tab is first shown; replaceFragment then swaps
     * the cached instance into dashboard_container.
     */
    Fragment latchFragment;
    Fragment totpFragment;
    Fragment configFragment;

    /**
     * Opens GroupPageActivity only when "need_navigate_group" is true; a missing flag defaults to
     * false. The "operation_id" string is passed on as is, so it is null when absent.
     */
    private void navigateToGroupIfRequested() {
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                boolean needNavigateToGroup = getIntent().getExtras().getBoolean("need_navigate_group", false);
                if (needNavigateToGroup) {
                    final Intent intent = new Intent(getApplicationContext(), GroupPageActivity.class);
                    intent.putExtra("operation_id", getIntent().getExtras().getString("operation_id"));
                    startActivity(intent);
                }
            }
        }
    }
    /**
     * Same pattern as the group check, keyed on "need_navigate_last". onCreate calls both, so an
     * intent with both flags starts GroupPageActivity first and LastOperationActivity second.
     */
    private void navigateToLastOperationIfRequested() {
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                boolean needNavigateToLast = getIntent().getExtras().getBoolean("need_navigate_last", false);
                if (needNavigateToLast) {
                    final Intent intent = new Intent(getApplicationContext(), LastOperationActivity.class);
                    intent.putExtra("operation_id", getIntent().getExtras().getString("operation_id"));
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Each show*Tab method follows the same order: reset all three tabs to the unselected look,
     * highlight its own icon and label, then swap in its fragment.
     */
    private void showConfigTab() {
        resetTabColors();
        configImage.setImageResource(R.drawable.ic_config_selected);
        configText.setTextColor(this.getResources().getColor(R.color.bottom_bar_selected_font_color));
        if (configFragment == null) {
            configFragment = ConfigFragment.newInstance();
        }
        AppUtils.replaceFragment(this, R.id.dashboard_container, configFragment);
    }

    private void showLatchTab() {
        resetTabColors();
        latchImage.setImageResource(R.drawable.ic_latch_active);
        latchText.setTextColor(this.getResources().getColor(R.color.bottom_bar_selected_font_color));
        if (latchFragment == null) {
            latchFragment = LatchFragment.newInstance("ROOT");
        }
        AppUtils.replaceFragment(this, R.id.dashboard_container, latchFragment);
    }

    private void showTotpTab() {
        resetTabColors();
        totpImage.setImageResource(R.drawable.ic_totp_active);
        totpText.setTextColor(this.getResources().getColor(R.color.bottom_bar_selected_font_color));
        if (totpFragment == null) {
            totpFragment = TotpFragment.newInstance();
        }
        AppUtils.replaceFragment(this, R.id.dashboard_container, totpFragment);
    }

    private void openNotification() {
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                Bundle bundle = getIntent().getExtras();
                // The key is read exactly as "notificaiton_id"; the sender must use the same
                // spelling, or -1 comes back and nothing opens.
                int notificationId = getIntent().getExtras().getInt("notificaiton_id", -1);
                if (notificationId != -1) {
                    // Only the extras present in the incoming bundle are copied, so the target
                    // gets no entry for a key the notification lacked. "paired_disabled" is copied
                    // as a boolean and the rest as strings.
                    final Intent intent = new Intent(getApplicationContext(), NotificationRouter.getActivityClass(notificationId));
                    if (bundle.containsKey("operation_id")) {
                        intent.putExtra("operation_id", bundle.getString("operation_id"));
                    }
                    if (bundle.containsKey("id")) {
                        intent.putExtra("id", bundle.getString("id"));
                    }
                    if (bundle.containsKey("code")) {
                        intent.putExtra("code", bundle.getString("code"));
                    }
                    if (bundle.containsKey("name")) {
                        intent.putExtra("name", bundle.getString("name"));
                    }
                    if (bundle.containsKey("image")) {
                        intent.putExtra("image", bundle.getString("image"));
                    }
                    if (bundle.containsKey("paired_disabled")) {
                        intent.putExtra("paired_disabled", bundle.getBoolean("paired_disabled"));
                    }
                    if (bundle.containsKey("data")) {
                        intent.putExtra("data", bundle.getString("data"));
                    }
                    startActivity(intent);
                }
            }
        }
    }

    private void resetTabColors() {
        latchImage.setImageResource(R.drawable.ic_latch);
        latchText.setTextColor(this.getResources().getColor(R.color.bottom_bar_font_color));
        totpImage.setImageResource(R.drawable.ic_totp);
        totpText.setTextColor(this.getResources().getColor(R.color.bottom_bar_font_color));
        configImage.setImageResource(R.drawable.ic_config);
        configText.setTextColor(this.getResources().getColor(R.color.bottom_bar_font_color));
    }

    private void initPushRegistration() {
        // Only starts a TOTP suggestion fetch, handled by a ReloadCallback; it runs on every
        // onCreate.
        LatchApiClient.fetchTotpSuggestions(new ReloadCallback());
    }

    /**
     * Uses the same key and the same -1 default as openNotification, so the two agree on whether a
     * notification is present. An id of -1 counts as none.
     */
    private boolean hasNotificationExtra() {
        return getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getInt("notificaiton_id", -1) != -1;
    }

    @Override
    public void onBackPressed() {
        // The positive button is wired to DashboardFinishListener and the negative one to
        // DashboardDialogDismissListener. super.onBackPressed is never called, so back alone never
        // leaves this activity.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setMessage(R.string.exit_app_dialog_message);
        dialogBuilder.setPositiveButton(R.string.ok, new DashboardFinishListener(this));
        dialogBuilder.setNegativeButton(R.string.cancel, new DashboardDialogDismissListener(this));
        AlertDialog alert = dialogBuilder.create();
        alert.show();
    }

    public void onConfigClicked() {
        showConfigTab();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        ButterKnife.bind(this);
        // Only the exact value "totp" selects the TOTP tab; a missing or different value falls
        // back to the latch tab.
        if (getIntent().getStringExtra("select_tab") != null && "totp".equals(getIntent().getStringExtra("select_tab"))) {
            showTotpTab();
        } else {
            showLatchTab();
        }
        initPushRegistration();
        // A notification takes priority: when one is present, the group and last-operation flags
        // are ignored.
        if (hasNotificationExtra()) {
            openNotification();
        } else {
            navigateToGroupIfRequested();
            navigateToLastOperationIfRequested();
        }


    }

    public void onLatchClicked() {
        showLatchTab();
    }

    public void onTotpClicked() {
        showTotpTab();
    }

}
