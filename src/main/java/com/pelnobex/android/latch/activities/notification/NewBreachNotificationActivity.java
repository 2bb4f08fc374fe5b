/*
 * Shows a breach notice whose wording depends on the BreachType named in the "id" intent extra.
 * ACCOUNT gets its own text with button one hidden, and any other type gets the password texts
 * with both buttons. No operation is used: setupViews reads the type and the "data" extra, then
 * sets the title, the HTML body and the buttons. Nothing is observed, so both observer hooks are
 * empty.
 */
package com.pelnobex.android.latch.activities.notification;

import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;

import com.pelnobex.android.latch.breach.model.BreachType;
import com.pelnobex.android.latch.R;

public final class NewBreachNotificationActivity extends BaseNotificationActivity {

    private String data;
    private BreachType breachType;

    @Override
    protected void registerObservers() {

    }

    @Override
    protected void unregisterObservers() {

    }

    @Override
    protected void setupContactButton() {
        notificationButtonOne.setOnClickListener(new ForgotPasswordClickListener(this));
    }

    @Override
    protected void setupListeners() {
        notificationButtonTwo.setOnClickListener(new NewBreachCloseListener(this));
    }

    @Override
    protected void setupViews() {
        Intent intent = getIntent();
        if (intent != null) {
            // The "id" extra must be the exact name of a BreachType constant, because valueOf
            // throws on a null or unknown name. With no intent, both fields stay null and the
            // non-ACCOUNT branch runs.
            this.breachType = BreachType.valueOf(intent.getStringExtra("id"));
            this.data = intent.getStringExtra("data");
        }

        notificationImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.hibp_logo, null));
        notificationIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_blue_exclamation, null));

        notificationSubtitle.setVisibility(View.VISIBLE);
        notificationSubtitle.setText(getString(R.string.notification_security_breach_subtitle));

        Button secondaryButton;
        String blueText;

        // Comparing from the constant's side means a null breachType does not throw and simply
        // falls to the else branch.
        if (BreachType.ACCOUNT.equals(breachType)) {
            notificationTitle.setText(getResources().getString(R.string.notification_security_breach_title));
            String secondaryText = getResources().getString(R.string.notification_security_breach_text);
            notificationTextOne.setText(HtmlCompat.fromHtml(secondaryText, 0));
            notificationButtonOne.setVisibility(View.GONE);
            secondaryButton = notificationButtonTwo;
            blueText = getResources().getString(R.string.notification_security_breach_button_2);
        } else {
            notificationTitle.setText(getResources().getString(R.string.notification_security_password_title));
            // The "data" extra fills the format argument of the password text.
            String primaryText = getResources().getString(R.string.notification_security_password_text, data);
            notificationTextOne.setText(HtmlCompat.fromHtml(primaryText, 0));
            notificationButtonOne.setVisibility(View.VISIBLE);
            notificationButtonOne.setText(getResources().getString(R.string.notification_security_password_button_1));
            secondaryButton = notificationButtonTwo;
            blueText = getResources().getString(R.string.notification_security_password_button_2);
        }

        secondaryButton.setText(blueText);
        // This lets links inside the HTML text respond to taps.
        notificationTextOne.setMovementMethod(LinkMovementMethod.getInstance());
        // Button one is styled after both branches, including ACCOUNT, where it is hidden.
        notificationButtonOne.setTextColor(ResourcesCompat.getColor(getResources(), R.color.button_blue, null));
        notificationButtonOne.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.btn_blue_rounded_shape_hover, null));
        notificationButtonTwo.setVisibility(View.VISIBLE);
        notificationButtonTwo.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.btn_blue_rounded_shape, null));
        notificationTextThree.setVisibility(View.GONE);
        relativeLayout.setVisibility(View.GONE);
    }
}
