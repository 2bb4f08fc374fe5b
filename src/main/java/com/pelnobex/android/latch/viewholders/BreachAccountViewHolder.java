/*
 * Shows one account-check history row. The base bind fills the date and the checked icon and
 * stores the check id; this class then sets the title from a string resource that takes the number
 * of exposed accounts, rendered as HTML. A tap anywhere on the row reports the stored check id
 * with the ACCOUNT type to the listener given at construction.
 */
package com.pelnobex.android.latch.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.listeners.ResultListener;
import com.pelnobex.android.latch.breach.model.Breach;
import com.pelnobex.android.latch.breach.model.BreachType;
import com.pelnobex.android.latch.breach.model.HistoryEntry;

/**
 * Class for holding a view of a account breach. This type of breaches will have a date and a
 * text field.
 */
public final class BreachAccountViewHolder extends BaseBreachViewHolder implements View.OnClickListener {

    public BreachAccountViewHolder(View view, ResultListener listener) {
        super(view, listener);
        // Registers the holder itself so a tap on the whole row reaches onClick.
        view.setOnClickListener((View.OnClickListener) this);
    }

    @Override
    public void bind(HistoryEntry breach) {
        // Must run first so breachId is set before a click can report it.
        super.bind(breach);

        Breach[] breaches = breach.getAccounts();
        // When getAccounts returns null the title keeps its previous text, which on a recycled
        // holder may belong to another row.
        if (breaches != null) {
            TextView title = this.getTitleView();
            View itemView = this.itemView;
            Context context = itemView.getContext();
            // Three breaches, for example, pass "3" as the format argument; flag 0 selects
            // HtmlCompat's legacy parsing mode.
            title.setText(HtmlCompat.fromHtml(context.getResources().getString(R.string.settings_security_check_text, new Object[]{String.valueOf(breaches.length)}), 0));
        }

    }

    @Override
    public void onClick(View view) {
        // Without a listener, taps are ignored.
        if (this.getListener() != null)
            this.getListener().onResult(this.getBreachId(), BreachType.ACCOUNT);

    }
}
