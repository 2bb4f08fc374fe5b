/*
 * Reports a new session and shows the device it came from. registerObservers reads the "id" extra
 * and, when it is non-empty, shows the progress bar and requests the details from LatchApiClient
 * with a NewSessionCallback. showDeviceInfo then hides the progress bar and writes the device
 * text. The screen has no visible buttons, no listeners and no operation.
 */
package com.pelnobex.android.latch.activities.notification;

import android.view.View;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.api.callback.ApiResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class NewSessionNotificationActivity extends BaseNotificationActivity {

    private void loadSessionDetails() {
        // Without extras or an "id" key, nothing is requested and the progress bar keeps its
        // layout visibility.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("id")) {
            String sessionIdentifier = getIntent().getExtras().getString("id");
            if (!"".equals(sessionIdentifier)) {
                progressBar.setVisibility(View.VISIBLE);
                LatchApiClient.fetchAuthDetails(sessionIdentifier, new NewSessionCallback(this));
            }
        }
    }

    private void adjustImageSize() {
        // getDimension returns pixels as a float, so each size is rounded before it is set, and
        // requestLayout applies the new size.
        notificationImage.getLayoutParams().width = Math.round(getResources().getDimension(R.dimen.notification_image_session_width));
        notificationImage.getLayoutParams().height = Math.round(getResources().getDimension(R.dimen.notification_image_session_height));
        notificationImage.requestLayout();
    }

    @Override
    public void setupListeners() {

    }

    @Override
    public void setupViews() {
        notificationTitle.setText(getString(R.string.newsession_notification_title));
        notificationSubtitle.setText(getString(R.string.newsession_notification_subtitle));
        // Lets the subtitle wrap onto a second line instead of being cut to one.
        notificationSubtitle.setSingleLine(false);
        notificationSubtitle.setMaxLines(2);
        notificationSubtitle.setAllCaps(true);
        notificationTextOne.setText(getString(R.string.newsession_notification_text_one));
        notificationTextThree.setVisibility(View.GONE);
        notificationButtonOne.setVisibility(View.GONE);
        notificationButtonTwo.setVisibility(View.GONE);
        notificationImage.setRadius(0);
        notificationImage.setImageResource(R.drawable.ic_smartphone);
        notificationIcon.setImageResource(R.drawable.ic_service_new_service);
        relativeLayout.setVisibility(View.GONE);

        adjustImageSize();
    }

    @Override
    public void registerObservers() {
        loadSessionDetails();
    }

    @Override
    protected void unregisterObservers() {

    }

    @Override
    public void setupContactButton() {

    }

    void showDeviceInfo(ApiResponse response) {
        progressBar.setVisibility(View.GONE);
        // Only codes 100 and 106 show details. Any other code, or a null response, just hides the
        // progress bar.
        if(response != null && (response.getCode() == 100 || response.getCode() == 106)) {
            JSONObject deviceInfo = response.getData();
            // Platform and os go on one line and device on the next, so "Desktop", "OS 12" and
            // "Laptop" give "Desktop OS 12\nLaptop". Missing keys are skipped.
            String secondaryText = "";
            try {
                if(deviceInfo.has("platform")) {
                    secondaryText += deviceInfo.getString("platform") + " ";
                }
                if(deviceInfo.has("os")) {
                    secondaryText += deviceInfo.getString("os");
                }
                if(deviceInfo.has("device")) {
                    secondaryText += "\n";
                    secondaryText += deviceInfo.getString("device");
                }
                notificationTextTwo.setText(secondaryText);
                notificationTextTwo.setVisibility(View.VISIBLE);
            } catch (JSONException ignored) { }
        }
    }
}
