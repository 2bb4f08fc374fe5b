/*
 * Shows that a Latch service has been disabled, with the service name, image and contact options.
 * registerObservers is the only place data is filled in. It closes the screen when no operation
 * was found and otherwise writes the texts and loads the image. There is no subscription, so
 * unregisterObservers does nothing.
 */
package com.pelnobex.android.latch.activities.notification;

import android.view.View;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.model.Latch;
import com.squareup.picasso.Picasso;

public class DisabledServiceNotificationActivity extends BaseNotificationActivity {

    private void populateDisabledService() {
        String title = getString(R.string.notification_server_disabled_text_one);
        // With no extras this throws, and the catch keeps the default text. A "paired_disabled"
        // flag missing from the extras reads as false.
        try {
            boolean paired_disabled = getIntent().getExtras().getBoolean("paired_disabled");
            if (paired_disabled) {
                title = getString(R.string.notification_server_disabled_paired);
            }
        } catch (Exception e) {

        }

        notificationTextOne.setText(title);
        notificationSubtitle.setText(operation.getDisplayName());
        String imageUrl = ((Latch) operation).getImageUrl();
        // A null or empty URL leaves the layout's default image.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Picasso.get().load(((Latch) operation).getImageUrl()).into(notificationImage);
        }
        // Text two is hidden when the service has no email or phone.
        showText(R.string.notification_server_disabled_text_two);
    }

    @Override
    public void setupListeners() {
        notificationButtonTwo.setOnClickListener(new DashboardClickListener(this));
    }

    @Override
    public void setupViews() {
        notificationTitle.setText(getString(R.string.notification_server_disabled_title));
        notificationTextThree.setVisibility(View.GONE);
        notificationButtonOne.setText(getString(R.string.notification_button_contact));
        notificationButtonOne.setTextColor(getResources().getColor(R.color.button_orange));
        notificationButtonOne.setBackground(getResources().getDrawable(R.drawable.btn_orange_rounded_shape_hover));
        notificationButtonTwo.setText(getString(R.string.notification_button_update_list));
        notificationButtonTwo.setBackground(getResources().getDrawable(R.drawable.btn_orange_rounded_shape));
        notificationIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_service_disabled));
        relativeLayout.setVisibility(View.GONE);
    }

    @Override
    public void registerObservers() {

        // The null check must come before populateDisabledService, which reads operation without
        // checking it.
        if (operation == null) {
            closeScreen();
        } else {
            populateDisabledService();
        }
    }

    @Override
    protected void unregisterObservers() {

    }

    @Override
    public void setupContactButton() {
        bindContactListener();
    }
}
