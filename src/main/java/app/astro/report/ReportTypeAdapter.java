/*
 * Single-choice list of report language names shown as checkboxes. selectedPosition is the only
 * selection state, and each bind sets every row's checked state from it.
 */
package app.astro.report;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.galrara.R;

import java.util.ArrayList;

public class ReportTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * -1 means nothing is chosen; getSelectedLanguage turns it into the "Not selected" text.
     */
    public int selectedPosition = -1;

    public ArrayList<String> languages = new ArrayList<>();

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
        int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter, parent, false);
        return new ReportTypeViewHolder(view);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ReportTypeViewHolder viewHolder = ((ReportTypeViewHolder) holder);

        // The checked state is set on both paths because a recycled row may still show an old
        // state.
        if (selectedPosition == position) {
            viewHolder.checkBox.setChecked(true);
        } else {
            viewHolder.checkBox.setChecked(false);
        }

        String category = languages.get(position);
        viewHolder.checkBox.setText("" + category);
    }

    @Override public int getItemCount() {
        return languages != null ? languages.size() : 0;
    }

    public String getSelectedLanguage() {
        // ReportInfoFragment compares this text case-insensitively to stop the user from
        // continuing without a choice.
        if (this.selectedPosition == -1) {
            return "Not selected";
        } else {
            return this.languages.get(selectedPosition);
        }
    }

    public class ReportTypeViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public ReportTypeViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.cbcat);
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // Rebinding every row after the tapped position is stored unchecks the
                    // previous choice. For example, with row 2 chosen, tapping row 0 sets
                    // selectedPosition to 0 and row 2 rebinds unchecked.
                    selectedPosition = getAdapterPosition();
                    notifyDataSetChanged();
                }
            });
        }
    }
}
