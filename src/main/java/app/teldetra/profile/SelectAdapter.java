/*
 * Shows a list of strings as radio buttons and keeps a single selection. The chosen row is stored
 * in selectedPosition and reported to the listener together with the value given at construction.
 * The whole list is then redrawn so only that row stays checked.
 */
package app.teldetra.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers.UiStringHelper;

import com.galrara.R;

import java.util.ArrayList;

public class SelectAdapter extends RecyclerView.Adapter {
    public ArrayList<String> items = new ArrayList<>();
    /**
     * Starts at 0, so the first item shows as checked before any tap.
     */
    public int selectedPosition = 0;
    /**
     * Passed back unchanged as the type argument of onSelected, letting one listener tell several
     * adapters apart.
     */
    public String value;
    /**
     * Must be set before any radio button is tapped, since the click handler calls it directly.
     */
    public SelectListener listener;

    public SelectAdapter(final String value) {
        this.value = value;
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectViewHolder selectViewHolder = (SelectViewHolder) holder;
        selectViewHolder.radioButton.setText(items.get(position));
        // Both branches are needed because recycled holders may still be checked from an earlier
        // row.
        if (selectedPosition == position) {
            selectViewHolder.radioButton.setChecked(true);
        } else {
            selectViewHolder.radioButton.setChecked(false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = UiStringHelper.inflateLayout(parent, R.layout.item_select, parent, false);
        return new SelectViewHolder(view);
    }

    public interface SelectListener {
        void onSelected(String type, String s, int position);
    }

    public class SelectViewHolder extends RecyclerView.ViewHolder {
        public RadioButton radioButton;

        public SelectViewHolder(final View view) {
            super(view);
            radioButton = view.findViewById(R.id.cbselect);
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // getAdapterPosition gives the row's current position, which is correct even
                    // after earlier rows were added or removed.
                    selectedPosition = getAdapterPosition();
                    listener.onSelected(value, items.get(getAdapterPosition()), getAdapterPosition());
                    // Rebinding every row unchecks the previously selected button; for example
                    // tapping row 2 after row 0 leaves only row 2 checked.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
