/*
 * Shows the report types that the teldetra named in the activity's extras offers. onCreateView
 * parses that teldetra and attaches a ReportAdapter, and onStart asks the API for the teldetra's
 * report types. ReportTypesCallback handles the reply: it fills the adapter and switches between
 * the list and the empty view, using the static checkResponse bridge for the base class check.
 */
package app.astro.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrara.R;
import com.galrara.api_model.AllAstroloerModel;
import com.galrara.api_model.BaseRes;
import com.galrara.api_model.ReportTypesModel;
import com.google.gson.Gson;

import app.databinding2.EmptyListBaseBinding;
import app.ui.base.BaseFragment;

import java.lang.reflect.Type;

import retrofit2.Response;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.databinding.DataBindingUtil;

/**
 * Lists the report types one teldetra offers; the adapter reports taps back through
 * ReportListener.
 */
public class ReportListFragment extends BaseFragment implements ReportAdapter.ReportListener {

    public EmptyListBaseBinding binding;
    public ReportAdapter adapter;
    public AllAstroloerModel.Teldetra teldetra;

    // lets ReportTypesCallback use the base class response check
    public static boolean checkResponse(ReportListFragment fragment, Response response, BaseRes res) {
        return fragment.checkResponse(response, res);
    }

    @Override public View onCreateView(LayoutInflater inflater,
        ViewGroup container, Bundle savedInstanceState) {
        binding = (EmptyListBaseBinding) DataBindingUtil.inflate(inflater,
            R.layout.fragment_report_list, container, false);

        // teldetra stays null when the activity has no extras, yet onStart reads its id.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            // TeldetraTypeToken3 supplies the generic Teldetra type that Gson uses to parse the
            // JSON string.
            Type type = new TeldetraTypeToken3(this).getType();
            teldetra = (AllAstroloerModel.Teldetra) new Gson().fromJson(bundle.getString("teldetraRes"), type);
        }

        new Gson().toJson(teldetra);
        adapter = new ReportAdapter();
        adapter.listener = this;
        binding.recyclerList.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override public void onStart() {
        // The fetch repeats on every start. A non-empty reply makes the callback clear the
        // adapter's lists before adding, so coming back to the screen replaces the rows instead of
        // duplicating them.
        super.onStart();

        ReportTypesModel.ReportTypeReq reportTypeReq = new ReportTypesModel.ReportTypeReq();
        reportTypeReq.setAstro_id(teldetra.getAstro_id());

        String requestInfo = "reportTypeReq: " + reportTypeReq;

        // Network work runs on io and the callback on the main thread, because the callback
        // changes views.
        apiService.getReportTypes(reportTypeReq)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new ReportTypesCallback(this));
    }
}
