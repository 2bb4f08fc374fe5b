/*
 * Shows one TOTP suggestion with its name and an icon loaded by Picasso. It forwards two actions
 * for the bound Service2. onBulletClicked passes it to an ItemCallback as a plain object.
 * onButtonClicked passes it to a LatchSelectionListener. Both listeners are optional and set apart
 * from bind.
 */
package com.pelnobex.android.latch.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.fragments.LatchSelectionListener;
import com.pelnobex.android.latch.listeners.ItemCallback;
import com.pelnobex.android.latch.model.Service2;
import com.squareup.picasso.Picasso;

/**
 * ViewHolder for a TOTP suggestion item
 */

public class TOTPSuggestionViewHolder extends RecyclerView.ViewHolder {

    ImageView totpIcon;
    TextView totpLabel;
    ImageView totpButton;
    private ItemCallback bulletsListener;
    private LatchSelectionListener listener;
    private Service2 totp;

    public TOTPSuggestionViewHolder(View w) {
        super(w);
        ButterKnife.bind(this, w);
    }

    private void loadItem(Service2 i) {
        String url = i.getImageUrl();

        // A null or empty URL skips loading: any pending request is cancelled and the icon is
        // cleared, so a recycled row does not keep the previous item's image.
        if (url != null && !url.isEmpty()) {
            Picasso.get().load(url).into(totpIcon);
        } else {
            Picasso.get().cancelRequest(totpIcon);
            totpIcon.setImageDrawable(null);
        }
        totpLabel.setText(i.getName());
    }

    public void bind(Service2 item) {
        // The item is stored before loading, so clicks report this item from then on.
        totp = item;
        loadItem(item);
    }

    public void setListener(LatchSelectionListener listener) {
        this.listener = listener;
    }

    public void setBulletsListener(ItemCallback listener) {
        this.bulletsListener = listener;
    }

    public void onBulletClicked() {
        // Does nothing until setBulletsListener is called; before any bind, the value passed is
        // null.
        if (bulletsListener != null) {
            bulletsListener.onObjectSelected(totp);
        }
    }

    public void onButtonClicked() {
        if (listener != null) {
            listener.onLatchSelected(totp);
        }
    }

}
