/*
 * Edits the teldetra list filter: skills, languages, a price range, a minimum rating and an
 * online-only or all toggle. onCreateView wires two selection adapters and the range seekbar
 * listeners, then fills the screen from the saved filter or asks the API, whose result reaches
 * FilterScreenObserver. Reset only rewinds the widgets to the MINCATEGORY and MAXCATEGORY bounds,
 * and nothing is saved until Apply. Apply reads the checked adapter items, the min and max texts
 * and the radios into the shared filterData, saves it, sends tracking events and swaps in the list
 * screen.
 */
package app.obrodex;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galrara.R;
import com.galrara.api_model.BaseRes;
import com.galrara.api_model.FilterScreenModel;
import com.galrara.ui.category.Category;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.helpers.UiStringHelper;
import app.databinding2.FilterFieldsBinding;
import app.ui.base.BaseFragment;
import app.teldetra.LanguageAdapter;
import app.teldetra.SkillAdapter;

import in.netcore.smartechfcm.NetcoreSDK;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Response;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Filter screen for the teldetra list. It restores the last applied filter from the
 * "FILTERCATEGORY" preference, or fetches the options from the API when none is saved. Apply saves
 * the filter as JSON and replaces this screen with ObroDexFragment.
 */
public class FilterCategoryFragment extends BaseFragment implements View.OnClickListener {

    public FilterFieldsBinding binding;
    public SkillAdapter skillAdapter;
    public LanguageAdapter languageAdapter;
    public FilterScreenModel.FilterScreenRes filterResult;
    /**
     * Rebuilt from the adapters' checked items on every Apply.
     */
    public ArrayList<Integer> selectedSkills = new ArrayList<>();
    /**
     * Replaced in onCreateView by the "categories" argument, which is null when that key is
     * absent, and stored as the selected categories on Apply.
     */
    public ArrayList<Integer> categoryIds = new ArrayList<>();
    public ArrayList<Integer> priceRange = new ArrayList<>();
    public ArrayList<String> selectedLanguages = new ArrayList<>();
    public FirebaseAnalytics analytics;
    /**
     * Overwritten from indicatorSeekBar on every Apply.
     */
    public int rate = 1;
    public String tab = "";
    /**
     * One instance is reused by every Apply in this fragment, so any field Apply does not set,
     * such as show when neither radio is checked, keeps its earlier value.
     */
    public FilterScreenModel.Data filterData = new FilterScreenModel.Data();
    public ArrayList<Integer> selectedPriceRange = new ArrayList<>();
    /**
     * Reset sets this to false, and Apply copies its current value into the saved filter through
     * setfilter.
     */
    public boolean filterApplied = true;

    /**
     * Static bridge that lets code holding a fragment reference call the inherited handleResponse.
     */
    public static boolean handleFilterResponse(FilterCategoryFragment fragment, Response response, BaseRes res) {
        return fragment.handleResponse(response, res);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics = FirebaseAnalytics.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The activity's tab layout stays hidden while this screen is up, and Apply shows it
        // again.
        binding = (FilterFieldsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_filter_category, container, false);
        ((Category) getActivity()).setTabLayoutVisible(false);
        if (getArguments() != null) {
            tab = getArguments().getString("tab", "");
            categoryIds = getArguments().getIntegerArrayList("categories");
        }
        skillAdapter = new SkillAdapter();
        languageAdapter = new LanguageAdapter();
        binding.skillList.setAdapter(skillAdapter);
        binding.languageList.setAdapter(languageAdapter);
        binding.resetLayout.setOnClickListener(this);
        binding.applyLayout.setOnClickListener(this);
        // An anonymous TypeToken subclass captures the generic response type for Gson.
        Type type = new TypeToken<FilterScreenModel.FilterScreenRes>() {
        }.getType();
        Gson gson = new Gson();
        filterResult = gson.fromJson(prefs.getString("FILTERCATEGORY"), type);

        binding.rangeSeekbar.setOnRangeSeekbarChangeListener(new SeekbarChangeListener(this));
        binding.rangeSeekbar.setOnRangeSeekbarFinalValueListener(new SeekbarFinalListener(this));
        // A saved filter restores the screen without a network call. When parsing yields null, the
        // API is queried instead.
        if (filterResult != null) {
            String TAG = "sfilterselected: " + filterResult;
            populateFilters(filterResult);
            // Only "onlyonline", ignoring case, checks the online radio; "all", a null or empty
            // value, or any other text selects show-all. This runs after populateFilters, so it
            // overrides the show-all that method sets.
            if (!TextUtils.isEmpty(filterResult.getData().getShow()) && filterResult.getData().getShow().equalsIgnoreCase("onlyonline")) {
                binding.radioShowOnline.setChecked(true);
                binding.radioShowAll.setChecked(false);
            } else if (!TextUtils.isEmpty(filterResult.getData().getShow()) && filterResult.getData().getShow().equalsIgnoreCase("all")) {
                binding.radioShowOnline.setChecked(false);
                binding.radioShowAll.setChecked(true);
            } else {
                binding.radioShowOnline.setChecked(false);
                binding.radioShowAll.setChecked(true);
            }

            CrystalRangeSeekbar rangeSeekbar = binding.rangeSeekbar;
            // The bounds come from the stored MINCATEGORY and MAXCATEGORY values and the thumbs
            // from saved price range items 0 and 1. apply() commits these settings to the seekbar.
            rangeSeekbar.setMinValue(prefs.getInt("MINCATEGORY"));
            rangeSeekbar.setMaxValue(prefs.getInt("MAXCATEGORY"));
            rangeSeekbar.setMinStartValue(((Integer) UiStringHelper.getPriceRangeItem(filterResult, 0)).intValue());
            rangeSeekbar.setMaxStartValue(((Integer) UiStringHelper.getPriceRangeItem(filterResult, 1)).intValue());
            rangeSeekbar.apply();
            UiStringHelper.setPriceRangeText(filterResult, 0, UiStringHelper.startString(""), binding.minText);
            UiStringHelper.setPriceRangeText(filterResult, 1, UiStringHelper.startString(""), binding.maxText);
            // Restores the saved minimum rating on the indicator.
            binding.indicatorSeekBar.setProgress(filterResult.getData().getRate());
        } else {
            // The request runs on an io thread and delivers its result on the main thread to
            // FilterScreenObserver, which is given this fragment.
            apiService.getFilterScreen().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FilterScreenObserver(this));
        }

        return binding.getRoot();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Reset changes only the widgets and filterApplied; the saved filter stays as it was
            // until Apply runs.
            case R.id.llreset:
                skillAdapter.clearSelection();
                languageAdapter.clearSelection();
                CrystalRangeSeekbar rangeSeekbar = binding.rangeSeekbar;
                rangeSeekbar.setMinValue(prefs.getInt("MINCATEGORY"));
                rangeSeekbar.setMaxValue(prefs.getInt("MAXCATEGORY"));
                rangeSeekbar.setMinStartValue(prefs.getInt("MINCATEGORY"));
                rangeSeekbar.setMaxStartValue(prefs.getInt("MAXCATEGORY"));
                rangeSeekbar.apply();
                binding.minText.setText(UiStringHelper.startString("").append(prefs.getInt("MINCATEGORY")).toString());
                binding.maxText.setText(UiStringHelper.startString("").append(prefs.getInt("MAXCATEGORY")).toString());
                binding.indicatorSeekBar.setProgress(0.0F);
                binding.radioShowAll.setChecked(true);
                binding.radioShowOnline.setChecked(false);
                filterApplied = false;
                break;

            case R.id.llapply:
                ((Category) getActivity()).setTabLayoutVisible(true);
                // This local boolean shadows the filterResult field, so the field is reached
                // through this.filterResult below.
                boolean filterResult = filterApplied;
                // A fresh response object wraps the reused filterData each time.
                this.filterResult = new FilterScreenModel.FilterScreenRes();
                ArrayList<Integer> tempSkills = UiStringHelper.clearAndReset(selectedSkills);
                for (int position = 0; position < skillAdapter.skills.size(); position++) {
                    if (skillAdapter.skills.get(position).isChecked()) {
                        tempSkills.add(skillAdapter.skills.get(position).getPk_skill_id());
                    }
                }
                selectedSkills = tempSkills;
                // The full skill list is stored with its checked flags, not only the selected ids,
                // and populateFilters later loads this list back into skillAdapter.
                filterData.setSkill(skillAdapter.skills);
                String sfilter = "skill " + selectedSkills;
                priceRange.clear();
                // Integer.valueOf throws NumberFormatException unless the text is a plain integer.
                // Item 0 is read from minText and item 1 from maxText, the same order in which
                // they were written.
                priceRange.add(Integer.valueOf(binding.minText.getText().toString()));
                priceRange.add(Integer.valueOf(binding.maxText.getText().toString()));
                // Both names now refer to one list, the same one handed to filterData, so the
                // clear on a later Apply empties it before refilling it.
                selectedPriceRange = priceRange;
                filterData.setPrice_range(selectedPriceRange);
                ArrayList<String> tempLanguages = UiStringHelper.clearAndReset(selectedLanguages);
                for (int position = 0; position < languageAdapter.languages.size(); position++) {
                    if (languageAdapter.languages.get(position).isChecked()) {
                        tempLanguages.add(languageAdapter.languages.get(position).getLanguage());
                    }
                }
                selectedLanguages = tempLanguages;
                filterData.setLanguages(languageAdapter.languages);

                sfilter = "languages " + selectedLanguages;
                // The indicatorSeekBar progress becomes the minimum rating that is saved and
                // reported.
                rate = binding.indicatorSeekBar.getProgress();
                filterData.setRate(rate);
                filterData.setfilter(filterResult);
                if (this.binding.radioShowOnline.isChecked()) {
                    filterData.setShow("onlyonline");

                } else if (this.binding.radioShowAll.isChecked()) {
                    filterData.setShow("all");
                }
                filterData.setSelectedcategory(categoryIds);
                this.filterResult.setData(filterData);
                // Only tab is passed on to ObroDexFragment, which replaces this screen after
                // popFragment.
                Bundle bundle = new Bundle();
                bundle.putString("tab", tab);

                Gson gson = new Gson();
                String json = gson.toJson(this.filterResult);
                // This JSON is what onCreateView parses back on the next visit.
                prefs.putString("FILTERCATEGORY", json);
                Bundle param = new Bundle();
                // Both the analytics params and the tracking payload take max_price from getMax on
                // the data and min_rating from the rate just stored, as strings.
                param.putString("max_price", UiStringHelper.startString("").append(this.filterResult.getData().getMax()).toString());
                param.putString("min_rating", this.filterResult.getData().getRate() + "");
                JSONObject jsonObject = UiStringHelper.logAnalyticsEvent(analytics, "filter_applied", param);
                JSONObject payloadObject = new JSONObject();
                // JSONObject.put declares JSONException. Any exception here is caught and ignored,
                // so the fragment swap below still runs when tracking fails.
                try {
                    payloadObject.put("max_price", this.filterResult.getData().getMax() + "");
                    payloadObject.put("min_rating", this.filterResult.getData().getRate() + "");
                    jsonObject.put("payload", payloadObject);
                    NetcoreSDK.track(getActivity().getApplicationContext(), "Filter Applied", jsonObject.toString());
                } catch (Exception x) {

                }
                ((Category) getActivity()).popFragment();
                ((Category) getActivity()).addFragment(ObroDexFragment.newInstance(bundle), false, false);
                break;

        }
    }

    /**
     * Loads a filter response into both adapters, passes price range items 0 and 1 with minText
     * and maxText to setPriceRangeText, then selects show-all. Both lists are cleared first, so
     * repeated calls replace items rather than duplicate them. Skills are notified here, while
     * languages go through addLanguages.
     */
    public final void populateFilters(FilterScreenModel.FilterScreenRes filterScreen) {
        skillAdapter.skills.clear();
        skillAdapter.skills.addAll(filterScreen.getData().getSkill());
        skillAdapter.notifyDataSetChanged();

        languageAdapter.languages.clear();
        languageAdapter.addLanguages(filterScreen.getData().getLanguages());

        UiStringHelper.setPriceRangeText(filterScreen, 0, UiStringHelper.startString(""), binding.minText);

        UiStringHelper.setPriceRangeText(filterScreen, 1, UiStringHelper.startString(""), binding.maxText);

        binding.radioShowAll.setChecked(true);
    }

}
