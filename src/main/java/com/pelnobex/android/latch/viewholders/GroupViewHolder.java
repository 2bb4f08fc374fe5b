/*
 * Shows one group row: the group's name and a text line. The line's wording and color depend on
 * the count that the ServiceItem returns from getPosition. Clicks on the whole row go to a
 * TotpSelectionListener, and clicks on the options area go to an ItemCallback. Both receive the
 * last bound ServiceItem, and both listeners are optional and set apart from bind. Helper methods
 * hide parts of the row or move the name beside the folder image.
 */
package com.pelnobex.android.latch.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.fragments.TotpSelectionListener;
import com.pelnobex.android.latch.listeners.ItemCallback;
import com.pelnobex.android.latch.model.ServiceItem;

/**
 * ViewHolder for the group list
 */

public class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private ItemCallback bulletsListener;
    private Context context;
    private ServiceItem group;
    private TotpSelectionListener itemListener;

    AppCompatImageView icon;

    RelativeLayout root;

    TextView groupName;
    TextView groupItems;
    ImageView checkImage;
    LinearLayout bullets;

    public GroupViewHolder(View w) {
        super(w);
        // The click listener is set before any bind, so a click at that point reports a null
        // group.
        w.setOnClickListener(this);
        ButterKnife.bind(this, w);
        context = w.getContext();
    }

    /**
     * Drops the name's top alignment and places it after the folder image. The changed rules stay
     * on the view when the holder is reused.
     */
    public void alignNameToIcon() {
        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) groupName.getLayoutParams();
        p.removeRule(RelativeLayout.ALIGN_TOP);
        p.addRule(RelativeLayout.END_OF, R.id.folderImage);
        p.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        groupName.setLayoutParams(p);
    }

    public void hideBullets() {
        bullets.setVisibility(View.GONE);
    }

    public void hideCheck() {
        checkImage.setVisibility(View.GONE);
    }

    public void hideItems() {
        groupItems.setVisibility(View.GONE);
    }

    public void showCheck() {
        checkImage.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the item for later clicks, then sets the name and the count text and color, all from
     * the same getPosition value.
     */
    public void bind(ServiceItem s) {
        group = s;

        setGroupName(s.getDisplayName());
        updateItemsText(s.getPosition());
        updateItemsColor(s.getPosition());
    }

    public void setItemListener(TotpSelectionListener listener) {
        this.itemListener = listener;
    }

    public void setBulletsListener(ItemCallback listener) {
        this.bulletsListener = listener;
    }

    public void setBackgroundColor(int color) {
        root.setBackgroundColor(color);
    }

    private void setGroupName(String n) {
        groupName.setText(n);
    }

    /**
     * Any count above zero uses the light green color; zero or a negative value uses the hint
     * color.
     */
    private void updateItemsColor(int i) {
        if (i > 0) {
            groupItems.setTextColor(context.getResources().getColor(R.color.text_light_green));
        } else {
            groupItems.setTextColor(context.getResources().getColor(R.color.edittext_hint_color));
        }
    }

    /**
     * Starts from the empty-group text and replaces it only for a positive count. For example, 3
     * selects the quantity string group_row_items for 3 and also passes 3 as its format argument.
     */
    private void updateItemsText(int i) {
        String result = itemView.getContext().getString(R.string.group_empty);

        if (i > 0) {
            result = itemView.getResources()
                    .getQuantityString(R.plurals.group_row_items, i, i);
        }
        groupItems.setText(result);
    }

    public void onBulletsClicked() {
        // Does nothing until setBulletsListener has supplied a listener; before any bind, the
        // group passed is null.
        if (bulletsListener != null) {
            bulletsListener.onAccountSelected(group);
        }
    }

    @Override
    public void onClick(View v) {
        if (itemListener != null) {
            itemListener.onItemSelected(group);
        }
    }

}
