/*
 * A notification screen shown when a service is unpaired, in orange styling with only button two
 * visible. That button is wired to UnpairedDashboardClickListener, with this activity passed
 * twice. The screen has no contact button and registers no observers, so its content comes only
 * from setupViews: fixed texts plus the name and image fields when they are set.
 */
package com.pelnobex.android.latch.activities.notification;

import android.view.View;

import com.pelnobex.android.latch.R;
import com.squareup.picasso.Picasso;

public class UnpairedNotificationActivity extends BaseNotificationActivity {

    @Override
    public void setupContactButton() {
    }

    @Override
    public void setupListeners() {
        notificationButtonTwo.setOnClickListener(new UnpairedDashboardClickListener(this, this));
    }

    @Override
    public void setupViews() {
        notificationTitle.setText(getString(R.string.unpair_notification_title));
        notificationTextOne.setText(getString(R.string.unpair_notification_text_one));
        notificationTextTwo.setText(getString(R.string.unpair_notification_text_two));
        notificationTextThree.setVisibility(View.GONE);
        notificationButtonOne.setVisibility(View.GONE);
        notificationButtonTwo.setText(R.string.notification_button_update_list);
        notificationButtonTwo.setBackground(getResources().getDrawable(R.drawable.btn_orange_rounded_shape));
        notificationIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_service_disabled));
        relativeLayout.setVisibility(View.GONE);

        // name and image are read only when set, and an empty image string skips the Picasso load,
        // leaving the image view unchanged.
        if (name != null)
            notificationSubtitle.setText(name);

        if (image != null && !image.isEmpty())
            Picasso.get().load(image).into(notificationImage);
    }

    @Override
    public void registerObservers() {
    }

    @Override
    protected void unregisterObservers() {
    }
}
