/*
 * getView and getDropDownView both ignore the recycled view and inflate
 * item_autocompleteastronames again for every row. Each row's tv_text is set to that teldetra's
 * getAstro_name, looked up by position in the list given to the constructor.
 */
package app.teldetra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galrara.R;
import com.galrara.api_model.VerifiedTeldetra;

import java.util.List;

/**
 * Shows teldetra names in an autocomplete list. The field view and the dropdown rows are both
 * built by inflateItemView.
 */
public class TeldetraAutocompleteAdapter extends ArrayAdapter<VerifiedTeldetra.Teldetra> {


    public Context context;
    public List<VerifiedTeldetra.Teldetra> astrologers;
    public LayoutInflater inflater;

    public TeldetraAutocompleteAdapter(Context context, int txtViewResourceId,
                                         List<VerifiedTeldetra.Teldetra> astrologers) {
        // The same list is held by ArrayAdapter and by the astrologers field, and inflateItemView
        // indexes the field by position.
        super(context, txtViewResourceId, astrologers);
        this.context = context;
        this.astrologers = astrologers;
        // The inflater comes from the context's layout-inflater system service and is reused for
        // every row.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
        return inflateItemView(position, prnt);
    }

    @Override
    public View getView(int pos, View cnvtView, ViewGroup prnt) {
        return inflateItemView(pos, prnt);
    }

    public View inflateItemView(int pos, ViewGroup prnt) {
        // Passing prnt with attachToRoot false gives the row its parent's layout params without
        // adding it to the parent.
        final View view = inflater.inflate(R.layout.item_autocompleteastronames, prnt, false);
        TextView tvTitle = view.findViewById(R.id.tv_text);
        tvTitle.setText(astrologers.get(pos).getAstro_name());
        return view;
    }

}
