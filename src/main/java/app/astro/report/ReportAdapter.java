/*
 * Shows a list of priced report types and sends the user on from the chosen one.
 * onCreateViewHolder captures the parent's context and the preference store, and onBindViewHolder
 * needs both to fill each row's type, price, currency and alternating background. Tapping a row's
 * select text writes the report's price and type onto the ReportListFragment's teldetra. It then
 * compares the stored wallet balance with the price: if the balance covers it, it opens the one-
 * or two-person report form; if not, it opens a balance dialog. Tapping the avatar opens a dialog
 * with the report's description.
 */
package app.astro.report;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galrara.R;
import com.galrara.api_model.AllAstroloerModel;
import com.galrara.api_model.ReportTypesModel;
import com.galrara.ui.reports.MatchMakingReportActivity;
import com.galrara.ui.reports.ReportInfo;
import com.google.gson.Gson;

import app.databinding2.ReportItemBinding;
import app.teldetra.dialog.ReportBalanceDialog;
import app.preferences.PreferenceStore;
import app.helpers.UiStringHelper;

import java.util.ArrayList;

/**
 * Lists report types for one teldetra. Row taps hand off to the ReportListFragment held in
 * listener.
 */
public class ReportAdapter extends RecyclerView.Adapter {

    /**
     * Set in onCreateViewHolder, not in the constructor; onBindViewHolder reads COUNTRYCODE from
     * it, which works because RecyclerView creates a holder before binding it.
     */
    public PreferenceStore session;
    public Context context;
    /**
     * Row data indexed by adapter position; getItemCount treats a null list as empty.
     */
    public ArrayList<ReportTypesModel.Report> reports = new ArrayList<>();
    /**
     * This one list is attached to whichever report is tapped, so it goes into that report's JSON
     * in the bundle.
     */
    public ArrayList<ReportTypesModel.Language> languages = new ArrayList<>();
    /**
     * Both click handlers cast this to ReportListFragment to reach its teldetra, prefs, navigation
     * and activity.
     */
    public ReportListener listener;


    /**
     * Declares no methods; the click handlers use it only as a holder for the fragment.
     */
    public interface ReportListener {
    }

    public class ReportViewHolder extends RecyclerView.ViewHolder {

        public ReportItemBinding binding;

        public ReportViewHolder(ReportItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.selectText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing happens while listener is null; when set, it must be a
                    // ReportListFragment or the cast below throws.
                    if (getOuter().listener != null) {
                        // Attaches the adapter's languages before the report is read back and
                        // serialized, so the next screen receives them.
                        getOuter().reports.get(getAdapterPosition()).setReport_languages(languages);
                        ReportTypesModel.Report report = getOuter().reports.get(getAdapterPosition());
                        ReportListFragment fragment = (ReportListFragment) getOuter().listener;
                        // Price and type are written onto the shared teldetra before branching,
                        // so both the report form and the recharge dialog see the chosen report.
                        fragment.teldetra.setReport_rate(report.getPrice());
                        fragment.teldetra.setReport_type(UiStringHelper.startString("")
                                .append(report.getReport_type()).toString());
                        // Enough wallet balance: go on to the report form, else offer a recharge
                        if (Double.parseDouble(fragment.prefs.getString("WALLETBALANCE"))
                                >= Double.parseDouble(report.getPrice())) {
                            // Both values are strings parsed as doubles, and a non-numeric value
                            // throws NumberFormatException. For example, wallet "150" and price
                            // "99" give 150.0 >= 99.0, so the form opens; an equal balance also
                            // passes.
                            Bundle bundle = new Bundle();
                            bundle.putString("reportTypeRes", new Gson().toJson(report));
                            bundle.putString("teldetraRes", new Gson().toJson(fragment.teldetra));
                            // A required_people of 1 opens the single-person ReportInfo form; any
                            // other value, such as 2, opens the match-making form.
                            if (report.getRequired_people() == 1) {
                                fragment.navigateTo(ReportInfo.class, bundle, false);
                            } else {
                                fragment.navigateTo(MatchMakingReportActivity.class, bundle, false);
                            }
                        } else {
                            // The dialog gets only the teldetra JSON, which already carries the
                            // chosen price as report_rate.
                            AllAstroloerModel.Teldetra teldetra = fragment.teldetra;
                            ReportBalanceDialog dialog = new ReportBalanceDialog();
                            Bundle bundle = new Bundle();
                            bundle.putString("teldetraRes", new Gson().toJson(teldetra));
                            dialog.setArguments(bundle);
                            dialog.show(fragment.getChildFragmentManager(), "report");
                        }
                    }
                }
            });

            binding.avatarImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReportTypesModel.Report report = getOuter().reports.get(getAdapterPosition());
                    // The listener fragment supplies the activity that hosts the dialog and is
                    // also passed to the close handler.
                    ReportListFragment fragment = (ReportListFragment) getOuter().listener;
                    Dialog dialog = new Dialog(fragment.getActivity(),
                            android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
                    TextView closeView = (TextView) UiStringHelper.setBackgroundAndFindView(0,
                            UiStringHelper.setupDialogWindow(dialog, 1, R.layout.dialog_info), dialog, R.id.iv_close);
                    ((TextView) dialog.findViewById(R.id.tv_msg))
                            .setText(UiStringHelper.startString("").append(report.getDescription()).toString());
                    // The close view comes from the dialog_info layout under id iv_close; tapping
                    // it runs DismissClickListener with this fragment and dialog.
                    closeView.setOnClickListener(new DismissClickListener(fragment, dialog));
                    dialog.show();
                }
            });
        }

        /**
         * Lets the anonymous click listeners reach the adapter's current reports and listener.
         */
        private ReportAdapter getOuter() {
            return ReportAdapter.this;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept in a field because onBindViewHolder needs it for resources and the rupee-symbol
        // string.
        context = parent.getContext();
        session = PreferenceStore.getInstance(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        ReportItemBinding report1Binding =
                DataBindingUtil.inflate(layoutInflater, R.layout.item_report, parent, false);
        return new ReportViewHolder(report1Binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ReportViewHolder) holder).binding.reportTypeText.setText(UiStringHelper.startString("")
                .append(reports.get(position).getReport_type()).toString());
        // Country code "91" shows the rs_symbol string before the price. Any other code, for
        // example "1" with price "49", shows "$ 49".
        if (!session.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
            ((ReportViewHolder) holder).binding.reportRateText.setText(UiStringHelper.startString("$ ")
                    .append(reports.get(position).getPrice()).toString());
        } else {
            StringBuilder builder = new StringBuilder();
            UiStringHelper.appendResourceString(context, R.string.rs_symbol, builder);
            ((ReportViewHolder) holder).binding.reportRateText.setText(
                    builder.append(reports.get(position).getPrice()).toString()
            );
        }
        // Alternates row colours: position 0 gets colorDivider, position 1 gets white, and so on.
        if (position % 2 == 1) {
            ((ReportViewHolder) holder).binding.contentLayout.setBackgroundColor(context.getResources()
                    .getColor(R.color.white));
        } else {
            ((ReportViewHolder) holder).binding.contentLayout.setBackgroundColor(context.getResources()
                    .getColor(R.color.colorDivider));
        }
    }

    @Override
    public int getItemCount() {
        return reports != null ? reports.size() : 0;
    }


}
