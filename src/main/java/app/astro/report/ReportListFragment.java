package app.astro.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrara.R;
import com.galrara.api_model.AllAstroloerModel;
import com.galrara.api_model.BaseRes;
import com.galrara.api_model.ReportTypesModel;

import app.databinding2.EmptyListBaseBinding;
import app.ui.base.BaseFragment;

import java.lang.reflect.Type;

import retrofit2.Response;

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
        binding = (EmptyListBaseBinding) b.l.e_2.d(inflater,
            R.layout.fragment_report_list, container, false);

        // teldetra stays null when the activity has no extras, yet onStart reads its id.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            Type type = new TeldetraTypeToken3(this).getType();
            teldetra = (AllAstroloerModel.Teldetra) new d.m.d.k().e(bundle.getString("teldetraRes"), type);
        }

        new d.m.d.k().i(teldetra);
        adapter = new ReportAdapter();
        adapter.listener = this;
        binding.recyclerList.setAdapter(adapter);
        return binding.d;
    }

    /**
     * Runs on every start, so the types reload each time the fragment becomes visible. It relies
     * on onCreateView having created the adapter that the callback fills.
     */
    @Override public void onStart() {
        super.onStart();

        ReportTypesModel.ReportTypeReq reportTypeReq = new ReportTypesModel.ReportTypeReq();
        reportTypeReq.setAstro_id(teldetra.getAstro_id());

        String requestInfo = "reportTypeReq: " + reportTypeReq;

        apiService.getReportTypes(reportTypeReq)
                  .subscribeOn(f.d.e0.a_2.b)
                  .observeOn(f.d.x.a.a_2.a())
                  .subscribe(new ReportTypesCallback(this));
    }
}
