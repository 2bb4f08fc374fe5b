/*
 * Shows one TOTP account row. bind stores the account and shows its display and account names, and
 * loadIcon fetches an icon with a default placeholder. A tap on an unselected row starts a code
 * refresh and reports the adapter position to the select listener. select and deselect toggle the
 * row's selected state and its progress bar; select and refreshCode read the stored account, so
 * bind must run first. The bullets action hands the stored account to the bullets callback.
 */
package com.pelnobex.android.latch.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.listeners.ItemCallback;
import com.pelnobex.android.latch.model.TotpAccount;
import com.pelnobex.android.latch.ui.TOTPProgress;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class TOTPViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public interface OnSelectListener {
        void onSelected(int position);
    }

    private OnSelectListener selectListener;
    private ItemCallback bulletsListener;

    /**
     * These five view fields are filled and cleared by TOTPViewHolder_ViewBinding.
     */
    ImageView image;
    TextView account;
    TextView name;
    RelativeLayout root;
    TOTPProgress progress;

    private TotpAccount totpEntry;

    public TOTPViewHolder(View view) {
        super(view);
        // Registers the holder itself for taps on the whole row.
        view.setOnClickListener(this);
        // Fills the view fields, so it must run before any method that touches them.
        ButterKnife.bind(this, view);
    }

    private void refreshCode() {
        // Sends the stored account id with the current time in milliseconds, and passes this
        // holder to TotpRefreshCallback.
        LatchApiClient.fetchTotpEvents(totpEntry.getId(), System.currentTimeMillis(), new TotpRefreshCallback(this));
    }

    private void setAccountText(String account) {
        this.account.setText(account);
    }

    private void setNameText(String title) {
        this.name.setText(title);
    }


    public void deselect() {
        itemView.setSelected(false);
        progress.setVisibility(View.GONE);
    }

    public void select() {
        itemView.setSelected(true);
        progress.setVisibility(View.VISIBLE);
        // The progress view reads the account's timing before refreshExpiry is called on it.
        progress.setTimingFrom(totpEntry);
        totpEntry.refreshExpiry();
    }

    public void showDefaultIcon(){
        // Cancelling first keeps a pending load started for a recycled row from replacing the
        // default icon.
        Picasso.get().cancelRequest(image);
        image.setImageResource(R.drawable.ic_general_service);
    }

    public void bind(TotpAccount totpEntry) {
        this.totpEntry = totpEntry;
        setNameText(totpEntry.getDisplayName());
        setAccountText(totpEntry.getAccountName());
    }

    public void setBulletsListener(ItemCallback listener) {
        this.bulletsListener = listener;
    }

    public void setSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    public void loadIcon(String icon) {
        // A null or empty icon leaves the current image in place, so a recycled row can keep an
        // old icon unless showDefaultIcon is called.
        if (icon != null && !icon.isEmpty()) {
            RequestCreator request = Picasso.get().load(icon);
            request.placeholder(R.drawable.ic_general_service);
            request.into(image);
        }
    }

    public void onBulletsClick() {
        // Without a callback, the tap is ignored.
        if (this.bulletsListener != null) {
            this.bulletsListener.onAccountSelected(this.totpEntry);
        }
    }

    @Override
    public void onClick(View view) {
        // Taps on an already selected row do nothing, so the code is not fetched again.
        if (!view.isSelected()) {
            refreshCode();
            if (selectListener != null) {
                // The position is read at click time and may be RecyclerView.NO_POSITION while a
                // layout is pending.
                selectListener.onSelected(getAdapterPosition());
            }
        }
    }
}
