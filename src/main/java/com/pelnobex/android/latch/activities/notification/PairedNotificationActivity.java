/*
 * A notification screen shown after a service is paired. setupViews fills fixed texts and green
 * button styles, using the name and image fields if they are already set. registerObservers then
 * closes the screen when no operation is loaded, or else refreshes the subtitle and logo from the
 * operation. Button one is wired in setupContactButton and button two in setupListeners. No
 * observer is registered, so the screen is not refreshed later.
 */
package com.pelnobex.android.latch.activities.notification;

import android.view.View;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.model.Latch;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class PairedNotificationActivity extends BaseNotificationActivity {

    @Override
    public void setupContactButton() {
        notificationButtonOne.setOnClickListener(new PairedDashboardClickListener(this));
    }

    @Override
    public void setupListeners() {
        notificationButtonTwo.setOnClickListener(new PairedNavigateClickListener(this));
    }

    @Override
    public void setupViews() {
        notificationTitle.setText(getString(R.string.notification_service_paired_title));
        notificationTextOne.setText(getString(R.string.notification_service_paired_text_one));
        notificationTextTwo.setText(getString(R.string.notification_service_paired_text_two));
        notificationTextThree.setVisibility(View.GONE);
        notificationButtonOne.setTextColor(getResources().getColor(R.color.button_green_background));
        notificationButtonOne.setText(R.string.notification_service_paired_button_one);
        notificationButtonOne.setBackground(getResources().getDrawable(R.drawable.btn_light_green_shape_hover));
        notificationButtonTwo.setText(R.string.notification_service_paired_button_two);
        notificationButtonTwo.setBackground(getResources().getDrawable(R.drawable.btn_light_green_shape));
        notificationIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_service_new_service));
        relativeLayout.setVisibility(View.GONE);

        // name and image may still be unset at this point, so each is checked before use.
        if (name != null)
            notificationSubtitle.setText(name);

        if (image != null && !image.isEmpty())
            Picasso.get().load(image).into(notificationImage);
    }

    /**
     * Overwrites the image field with the operation's URL. A null or empty URL shows the generic
     * latch drawable; otherwise Picasso loads the URL, with that drawable as a placeholder while
     * loading.
     */
    private void updateServiceDetails() {
        notificationSubtitle.setText(operation.getDisplayName());
        image = ((Latch) operation).getImageUrl();
        if (image == null || image.isEmpty()) {
            notificationImage.setImageResource(R.drawable.ic_generico_latch_copy);
        } else {
            RequestCreator request = Picasso.get().load(image);
            request.placeholder(R.drawable.ic_generico_latch_copy);
            request.into(notificationImage);
        }
    }

    @Override
    public void registerObservers() {
        // Exit screen if operation is null
        if (operation == null)
            closeScreen();
        else
            updateServiceDetails();
    }

    @Override
    protected void unregisterObservers() {
    }
}
