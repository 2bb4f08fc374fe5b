package com.pelnobex.android.latch.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.ViewIds;
import com.pelnobex.android.latch.breach.model.Breach;
import com.pelnobex.android.latch.ui.RoundCornerImage;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Class for holding a view of a detailed breach.
 *
 * @property context The context for getting text from string resources.
 * @property dataClassResIds Map of data classes and its corresponding string resource IDs for the
 *  formatter.
 * @property logoView The UI widget for displaying the breach logo.
 * @property nameView The UI widget for displaying the breach name.
 * @property dateView The UI widget for displaying the breach date.
 * @property dataClassesView The UI field for displaying the list of exposed data classes.
 */
public final class BreachViewHolder extends RecyclerView.ViewHolder {

    private final Context context;
    private final HashMap<String, Integer> dataClassResIds;
    private final RoundCornerImage logoView;
    private final AppCompatTextView nameView;
    private final AppCompatTextView dateView;
    private final AppCompatTextView dataClassesView;

    public BreachViewHolder(View view) {
        super(view);

        this.logoView = (RoundCornerImage) view.findViewById(ViewIds.breachDetailLogo);
        this.nameView = (AppCompatTextView) view.findViewById(ViewIds.breachDetailName);
        this.dateView= (AppCompatTextView) view.findViewById(ViewIds.breachDetailDate);
        this.dataClassesView = (AppCompatTextView) view.findViewById(ViewIds.breachDetailDataClasses);

        this.context = view.getContext();
        this.dataClassResIds = MapsKt.hashMapOf(
                TuplesKt.to("Dates of birth", R.string.settings_security_class_date_birth),
                TuplesKt.to("Email addresses", R.string.settings_security_class_email_addresses),
                TuplesKt.to("Historical passwords", R.string.settings_security_class_historical_passwords),
                TuplesKt.to("IP addresses", R.string.settings_security_class_ip_addresses),
                TuplesKt.to("Names", R.string.settings_security_class_names),
                TuplesKt.to("Password hints", R.string.settings_security_class_password_hints),
                TuplesKt.to("Passwords", R.string.settings_security_class_passwords),
                TuplesKt.to("Phone numbers", R.string.settings_security_class_phone_numbers),
                TuplesKt.to("Usernames", R.string.settings_security_class_usernames),
                TuplesKt.to("Website activity", R.string.settings_security_class_website_activity)
        );

    }

    /**
     * Takes the exposed data classes and returns them formatted so they can be displayed at the
     * UI field.
     * @param dataClasses breach data classes being exposed.
     */
    private final String formatDataClasses(List<String> dataClasses) {
        ArrayList<String> matches = new ArrayList<>();
        ArrayList<String> classes = new ArrayList<>();

        for(String dataClass: dataClasses) {
            if (dataClassResIds.containsKey(dataClass)) {
                matches.add(dataClass);
            }
        }

        for(String dataClass: matches) {
            Integer resId = dataClassResIds.get(dataClass);
            if (resId != null) {
                classes.add(context.getString(resId));
            }
        }

        String classesString = CollectionsKt.joinToString(classes, ", ", "", "", -1, "...", null);
        String formattedText;

        if (classes.size() == dataClasses.size()) {
            String m = context.getString(R.string.settings_security_breach_dataclasses);
            formattedText = String.format(m, classesString);
        } else {
            String m = context.getString(R.string.settings_security_breach_dataclasses_more);
            formattedText = String.format(m, classesString, String.valueOf(dataClasses.size() - classes.size()));
        }

        return formattedText;
    }

    public final void bind(Breach breach) {
        String url;
        if ((url = breach.getLogoPath()) != null) {
            Picasso.get().load(url).into(this.logoView);
        } else {
            Picasso.get().cancelRequest(this.logoView);
            this.logoView.setImageDrawable(null);
        }

        this.nameView.setText(breach.getName());

        String datePattern = itemView.getContext().getString(R.string.settings_security_breach_dateformat);
        SimpleDateFormat format = new SimpleDateFormat(datePattern);

        Date date = breach.getModifiedDate();
        if (date != null) {
            this.dateView.setText(format.format(date));
        }

        this.dataClassesView.setText(formatDataClasses(breach.getDataClasses()));
    }
}
