/*
 * Runs the filter screen, which has category, language and skill checkbox lists, a price range
 * slider, a rating indicator and an all or online-only choice. onCreateView rebuilds the screen
 * from the JSON saved in prefs under "FILTER". When nothing is restored, it requests the options
 * from apiService, and FilterScreenObserver fills the lists when they arrive. The adapters' item
 * lists are the shared state: rows toggle their checked flags, reset clears them, and apply reads
 * them back. Apply builds a new FilterScreenRes, saves it under "FILTER", sends tracking events,
 * then pops this fragment and adds ObroDexFragment with the tab and monthly flag.
 */
package app.teldetra;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrara.R;
import com.galrara.api_model.BaseRes;
import com.galrara.api_model.FilterScreenModel;
import com.galrara.ui.teldetra.Teldetra;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import app.databinding2.BaseFilterBinding;
import app.ui.base.BaseFragment;

import app.helpers.UiStringHelper;

import in.netcore.smartechfcm.NetcoreSDK;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Response;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.databinding.DataBindingUtil;

/**
 * Filter screen. It restores the filter saved under "FILTER", or loads the options when none is
 * saved. Apply saves the choices back under "FILTER" and replaces this screen with the teldetra
 * list.
 */
public class FilterFragment extends BaseFragment implements View.OnClickListener {


    public BaseFilterBinding binding;
    public FilterCategoryAdapter categoryAdapter;
    public SkillAdapter skillAdapter;
    /**
     * Rebuilt on each apply from the checked skills; categoryIds and languageNames are rebuilt the
     * same way.
     */
    public ArrayList<Integer> skillIds = new ArrayList<>();
    public ArrayList<Integer> categoryIds = new ArrayList<>();
    public ArrayList<Integer> priceValues = new ArrayList<>();
    public ArrayList<String> languageNames = new ArrayList<>();
    public LanguageAdapter languageAdapter;
    public int rate = 0;
    /**
     * Comes from the "tab" argument and is forwarded unchanged to ObroDexFragment on apply.
     */
    public String tab = "";
    public ArrayList<Integer> selectedPriceRange = new ArrayList<>();
    public FilterScreenModel.FilterScreenRes filterResult;
    public FilterScreenModel.Data newFilterData;
    /**
     * Saved as the data's filter flag on apply; it starts true and becomes false once reset is
     * pressed.
     */
    public boolean newFilter = true;
    public FirebaseAnalytics mFirebaseAnalytics;

    // Gives the filter data observer access to the base class response check.
    public static boolean validateResponse(FilterFragment fragment, Response response, BaseRes res) {
        return fragment.isValidResponse(response, res);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Used only on apply, for the "filter_applied" event.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout; the host activity's navigation is then hidden until apply shows it
        // again.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter, container, false);
        ((Teldetra) getActivity()).setNavigationVisible(false);
        if (getArguments() != null) {
            // Falls back to an empty string when the argument is missing.
            tab = getArguments().getString("tab", "");
        }
        categoryAdapter = new FilterCategoryAdapter();
        skillAdapter = new SkillAdapter();
        languageAdapter = new LanguageAdapter();
        // firstList shows categories, thirdList skills and secondList languages; apply reads the
        // selections back from these same adapter instances.
        binding.firstList.setAdapter(categoryAdapter);
        binding.thirdList.setAdapter(skillAdapter);
        binding.secondList.setAdapter(languageAdapter);
        binding.firstLayout.setOnClickListener(this);
        binding.secondLayout.setOnClickListener(this);
        // FilterScreenTypeToken2 gives Gson the generic target type; a null result sends control
        // to the request branch below instead of restoring.
        Type type = new FilterScreenTypeToken2(this).getType();
        filterResult = new Gson().fromJson(prefs.getString("FILTER"), type);
        binding.rangeSeekBar.setOnRangeSeekbarChangeListener(new RangeChangeListener(this));
        binding.rangeSeekBar.setOnRangeSeekbarFinalValueListener(new NoOpRangeListener(this));

        if (filterResult != null) {
            String selectedText = "sfilterselected: " + filterResult;
            // Refills all three adapters from the lists saved with the filter; getData() must be
            // non-null here.
            applyFilterResult(filterResult);

            // Only "onlyonline", in any case, selects the online radio; "all", an empty value or
            // anything else selects show-all.
            if (!TextUtils.isEmpty(filterResult.getData().getShow()) && filterResult.getData().getShow().equalsIgnoreCase("onlyonline")) {
                binding.secondRadio.setChecked(true);
                binding.firstRadio.setChecked(false);
            } else if (!TextUtils.isEmpty(filterResult.getData().getShow()) && filterResult.getData().getShow().equalsIgnoreCase("all")) {
                binding.secondRadio.setChecked(false);
                binding.firstRadio.setChecked(true);
            } else {
                binding.secondRadio.setChecked(false);
                binding.firstRadio.setChecked(true);
            }
            // Bounds come from the stored limits, the selected values from the saved price range.
            CrystalRangeSeekbar rangeSeekBar = binding.rangeSeekBar;
            rangeSeekBar.setMinValue(prefs.getInt("MIN"));
            rangeSeekBar.setMaxValue(prefs.getInt("MAX"));
            // Index 0 is the low price and index 1 the high one, the order apply writes them from
            // secondText and firstText.
            rangeSeekBar.setMinStartValue(((Integer) UiStringHelper.getPriceRangeItem(filterResult, 0)).intValue());
            rangeSeekBar.setMaxStartValue(((Integer) UiStringHelper.getPriceRangeItem(filterResult, 1)).intValue());
            rangeSeekBar.apply();
            // secondText shows the low price and firstText the high price, and apply parses them
            // back in that order.
            UiStringHelper.setPriceRangeText(filterResult, 0, UiStringHelper.startString(""), binding.secondText);
            UiStringHelper.setPriceRangeText(filterResult, 1, UiStringHelper.startString(""), binding.firstText);
            binding.indicatorSeekBar.setProgress(filterResult.getData().getRate());
        } else {
            // The lists stay empty until FilterScreenObserver receives the options asynchronously.
            apiService.getFilterScreen().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FilterScreenObserver(this));
        }
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Each branch sets both radios explicitly, so the all and online-only choices stay
        // mutually exclusive.
        switch (v.getId()) {


            case R.id.cbshowall: {
                binding.firstRadio.setChecked(true);
                binding.secondRadio.setChecked(false);
                break;
            }
            case R.id.cbshowonline: {
                binding.firstRadio.setChecked(false);
                binding.secondRadio.setChecked(true);
                break;
            }

            case R.id.llreset: {
                // Only the checked flags are cleared; the list items stay in place.
                skillAdapter.clearSelection();
                categoryAdapter.uncheckAll();
                languageAdapter.clearSelection();
                // Reset both the range bounds and the selected values to the stored limits.
                CrystalRangeSeekbar rangeSeekBar = binding.rangeSeekBar;
                rangeSeekBar.setMinValue(prefs.getInt("MIN"));
                rangeSeekBar.setMaxValue(prefs.getInt("MAX"));
                // Selects the full span, so with a stored MIN of 0 and MAX of 500 the selection
                // becomes 0 to 500 and the texts below read "0" and "500".
                rangeSeekBar.setMinStartValue(prefs.getInt("MIN"));
                rangeSeekBar.setMaxStartValue(prefs.getInt("MAX"));
                rangeSeekBar.apply();

                binding.secondText.setText(new StringBuilder().append("").append(prefs.getInt("MIN")).toString());
                binding.firstText.setText(new StringBuilder().append("").append(prefs.getInt("MAX")).toString());
                binding.indicatorSeekBar.setProgress(0.0F);
                binding.firstRadio.setChecked(true);
                binding.secondRadio.setChecked(false);
                // A filter saved after a reset carries false as its filter flag.
                newFilter = false;
                break;
            }


            case R.id.llapply: {
                ((Teldetra) getActivity()).setNavigationVisible(true);
                // Copied before the new data object is built, so the flag saved below is the one
                // in effect when apply was pressed.
                boolean newFilter = this.newFilter;
                // A new result replaces the previous one rather than updating it.
                filterResult = new FilterScreenModel.FilterScreenRes();
                newFilterData = new FilterScreenModel.Data();
                // For skills with ids 3, 7 and 9 where 3 and 9 are checked, skillIds becomes [3,
                // 9].
                skillIds = UiStringHelper.clearAndReset(skillIds);
                for (int j = 0; j < skillAdapter.skills.size(); j++) {
                    if (skillAdapter.skills.get(j).isChecked())
                        skillIds.add(skillAdapter.skills.get(j).getPk_skill_id());
                }
                // Stores the whole skill list, both checked and unchecked, so a later onCreateView
                // can refill the adapter from it.
                newFilterData.setSkill(skillAdapter.skills);
                String skillText = "skill " + skillIds;
                categoryIds = UiStringHelper.clearAndReset(categoryIds);
                for (int j = 0; j < categoryAdapter.categories.size(); j++) {
                    if (categoryAdapter.categories.get(j).isChecked())
                        categoryIds.add(categoryAdapter.categories.get(j).getPk_category_id());
                }
                newFilterData.setCategories(categoryAdapter.categories);
                String categoryText = "category " + categoryIds;
                priceValues.clear();
                // Integer.valueOf throws NumberFormatException if either text is not an integer.
                priceValues.add(Integer.valueOf(binding.secondText.getText().toString()));
                priceValues.add(Integer.valueOf(binding.firstText.getText().toString()));
                // selectedPriceRange now refers to the same list object as priceValues, so a later
                // clear of one empties both.
                selectedPriceRange = priceValues;
                newFilterData.setPrice_range(priceValues);
                languageNames = UiStringHelper.clearAndReset(languageNames);
                for (int j = 0; j < languageAdapter.languages.size(); j++) {
                    if (languageAdapter.languages.get(j).isChecked())
                        languageNames.add(languageAdapter.languages.get(j).getLanguage());
                }
                newFilterData.setLanguages(languageAdapter.languages);
                String languageText = "languages " + languageNames;
                rate = binding.indicatorSeekBar.getProgress();
                newFilterData.setRate(rate);
                newFilterData.setfilter(newFilter);
                // If neither radio is checked, show is left unset.
                if (binding.secondRadio.isChecked()) {
                    newFilterData.setShow("onlyonline");
                } else if (binding.firstRadio.isChecked()) {
                    newFilterData.setShow("all");
                }

                filterResult.setData(newFilterData);
                Bundle bundle = new Bundle();
                bundle.putString("tab", tab);
                // The monthly flag travels as 1 or 0.
                bundle.putInt("monthly", ((Teldetra) getActivity()).monthly ? 1 : 0);
                // This JSON is what onCreateView restores the next time the screen opens.
                prefs.putString("FILTER", new Gson().toJson(filterResult));


                Bundle bundle1 = new Bundle();
                // The same two values go to Firebase Analytics here and into the payload for
                // NetcoreSDK below.
                bundle1.putString("max_price", new StringBuilder().append("").append(filterResult.getData().getMax()).toString());
                bundle1.putString("min_rating", new StringBuilder().append("").append(filterResult.getData().getRate()).toString());
                JSONObject payload1 = UiStringHelper.logAnalyticsEvent(mFirebaseAnalytics, "filter_applied", bundle1);
                JSONObject obj = new JSONObject();
                // Any exception inside this block is caught and ignored, so a failure here does
                // not stop the navigation that follows.
                try {
                    obj.put("max_price", new StringBuilder().append("").append(filterResult.getData().getMax()).toString());
                    obj.put("min_rating", new StringBuilder().append("").append(filterResult.getData().getRate()).toString());
                    payload1.put("payload", obj);
                    NetcoreSDK.track(getActivity().getApplicationContext(), "Filter Applied", payload1.toString());
                } catch (Exception e) {
                }

                ((Teldetra) getActivity()).popFragment();
                ((Teldetra) getActivity()).addFragment(ObroDexFragment.newInstance(bundle), false, false);
                break;
            }
        }
    }

        /**
         * Clears each adapter and adds the saved items. Categories and skills are notified here;
         * languages are notified inside addLanguages. It selects the show-all radio, which
         * onCreateView then overrides from the saved show value.
         */
        public final void applyFilterResult (FilterScreenModel.FilterScreenRes filterResult){
            skillAdapter.skills.clear();
            skillAdapter.skills.addAll(filterResult.getData().getSkill());
            skillAdapter.notifyDataSetChanged();
            categoryAdapter.categories.clear();
            categoryAdapter.categories.addAll(filterResult.getData().getCategories());
            categoryAdapter.notifyDataSetChanged();
            languageAdapter.languages.clear();
            languageAdapter.addLanguages(filterResult.getData().getLanguages());

            binding.firstRadio.setChecked(true);
        }

    }
