/*
 * Builds the skill filter form and turns it into a saved FilterScreenRes. onCreateView wires the
 * adapters, range bar listeners and buttons. It then either restores the form from the saved JSON
 * or starts a fetch, whose FilterScreenObserver fills the form and stores the MINSKILL and
 * MAXSKILL bounds. Those two prefs are shared state that the restore path and the reset button
 * both read back. Apply reads the widgets into the reused filterData, persists it, logs analytics
 * and then navigates.
 */
package app.skill.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galrara.R;
import com.galrara.api_model.BaseRes;
import com.galrara.api_model.FilterScreenModel;
import com.galrara.ui.skill.Skill;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.teldetra.FilterCategoryAdapter;
import app.teldetra.LanguageAdapter;
import app.databinding2.FilterDialogFieldsBinding;
import app.helpers.UiStringHelper;
import app.ui.base.BaseFragment;

import in.netcore.smartechfcm.NetcoreSDK;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Response;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Filter screen for the skill list. It restores the last applied filter from prefs, or fetches the
 * filter options when no filter is saved. Apply saves the filter as JSON under FilterSKILL and
 * opens the teldetra list.
 */
public class FilterSkillFragment extends BaseFragment implements View.OnClickListener {
  public FilterDialogFieldsBinding binding;
  public FilterScreenModel.FilterScreenRes filterResponse;
  public ArrayList<Integer> skillIds = new ArrayList<>();
  public ArrayList<Integer> categoryIds = new ArrayList<>();
  public ArrayList<Integer> priceRange = new ArrayList<>();
  public ArrayList<String> languageNames = new ArrayList<>();
  public FilterCategoryAdapter categoryAdapter;
  public LanguageAdapter languageAdapter;
  /**
   * Holds the seek bar progress as last read on apply, and is 1 until then.
   */
  public int rating = 1;
  public FirebaseAnalytics mFirebaseAnalytics;
  /**
   * Tab name from the arguments, which is passed on to the list fragment on apply. It stays empty
   * when no arguments are given.
   */
  public String tabName = "";
  /**
   * One Data object is reused across applies, so a field that an apply does not set keeps its
   * earlier value.
   */
  public FilterScreenModel.Data filterData = new FilterScreenModel.Data();
  public ArrayList<Integer> priceRangeValues = new ArrayList<>();
  /**
   * Stays true unless reset is pressed, and apply saves it as the filter flag. For example, reset
   * then apply saves false, while apply alone saves true.
   */
  public boolean filterApplied = true;

  // lets the observer reach the base class's response check
  public static boolean validateResponse(FilterSkillFragment fragment, Response response, BaseRes res) {
    return fragment.isValidResponse(response, res);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflates the form and hides the activity's tab layout until apply shows it again.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter_skill, container, false);

    ((Skill) getActivity()).setTabLayoutVisible(false);


    if (getArguments() != null) {
      tabName = getArguments().getString("tab", "");
      // Bundle.getIntegerArrayList yields null when the key is missing, which replaces the empty
      // default list. Whatever ends up here is saved as the selected skills on apply.
      skillIds = getArguments().getIntegerArrayList("skills");
    }

    categoryAdapter = new FilterCategoryAdapter();
    languageAdapter = new LanguageAdapter();
    binding.languageList.setAdapter(categoryAdapter);
    binding.skillList.setAdapter(languageAdapter);
    // Both buttons route to onClick, which branches on the view id.
    binding.applyButton.setOnClickListener(FilterSkillFragment.this);
    binding.resetButton.setOnClickListener(FilterSkillFragment.this);
    TypeToken<FilterScreenModel.FilterScreenRes> filterToken = new FilterResTypeToken(FilterSkillFragment.this);
    // Gson returns null for null or empty JSON, which leads to the fetch branch below. Otherwise
    // the last applied filter is restored.
    filterResponse = new Gson().fromJson(prefs.getString("FilterSKILL"), filterToken.getType());

    //priceRangeIndicator setup code
    binding.rangeSeekBar.setOnRangeSeekbarChangeListener(new RangeChangeListener(FilterSkillFragment.this));

    binding.rangeSeekBar.setOnRangeSeekbarFinalValueListener(new RangeFinalValueListener(FilterSkillFragment.this));

    if (filterResponse != null) {
      new StringBuilder().append("sfilterselected: ").append(filterResponse).toString();
      // This runs before the radio buttons are set, because showFilterData checks All and would
      // overwrite a saved onlyonline choice.
      showFilterData(filterResponse);
      if (!TextUtils.isEmpty(filterResponse.getData().getShow()) && filterResponse.getData().getShow().equalsIgnoreCase("onlyonline")) {
        binding.showOnlineButton.setChecked(true);
        binding.allButton.setChecked(false);
      } else {
        // Both "all" and any other or empty value end with All checked.
        if (!TextUtils.isEmpty(filterResponse.getData().getShow()) && filterResponse.getData().getShow().equalsIgnoreCase("all")) {
          binding.showOnlineButton.setChecked(false);
          binding.allButton.setChecked(true);
        } else {
          binding.showOnlineButton.setChecked(false);
          binding.allButton.setChecked(true);
        }
      }
      // bounds from the stored skill range, thumbs from the saved filter
      CrystalRangeSeekbar rangeSeekBar = binding.rangeSeekBar;
      // FilterScreenObserver stored MINSKILL and MAXSKILL on an earlier fetch. The saved price
      // range only positions the thumbs inside those bounds.
      rangeSeekBar.setMinValue(prefs.getInt("MINSKILL"));
      rangeSeekBar.setMaxValue(prefs.getInt("MAXSKILL"));
      rangeSeekBar.setMinStartValue(((Integer) UiStringHelper.getPriceRangeItem(filterResponse, 0)).intValue());
      rangeSeekBar.setMaxStartValue(((Integer) UiStringHelper.getPriceRangeItem(filterResponse, 1)).intValue());
      // apply() commits the start values to the thumbs; without it the bar keeps its old
      // positions.
      rangeSeekBar.apply();

      UiStringHelper.setPriceRangeText(filterResponse, 0, UiStringHelper.startString(""), binding.minText);
      UiStringHelper.setPriceRangeText(filterResponse, 1, UiStringHelper.startString(""), binding.maxText);
      binding.indicatorSeekBar.setProgress(filterResponse.getData().getRate());
    } else apiService.getFilterScreenData()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new FilterScreenObserver(FilterSkillFragment.this));

    // The view is returned while a fetch may still be pending. observeOn delivers the result on
    // the main thread, so the observer can fill the form directly.
    return binding.getRoot();
  }

  public final void showFilterData(FilterScreenModel.FilterScreenRes response) {
    // Lists are cleared before refilling, so calling this again replaces entries rather than
    // appending them.
    categoryAdapter.categories.clear();
    categoryAdapter.categories.addAll(response.getData().getCategories());
    categoryAdapter.notifyDataSetChanged();
    languageAdapter.languages.clear();
    languageAdapter.addLanguages(response.getData().getLanguages());
    UiStringHelper.setPriceRangeText(response, 0, UiStringHelper.startString(""), binding.minText);
    UiStringHelper.setPriceRangeText(response, 1, UiStringHelper.startString(""), binding.maxText);
    binding.allButton.setChecked(true);
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.llreset:
        // Returns every control to the stored full range, zero rating and All. Nothing is saved
        // until apply.
        categoryAdapter.uncheckAll();
        languageAdapter.clearSelection();
        // restore bounds and thumbs to the stored skill range
        CrystalRangeSeekbar rangeSeekBar = binding.rangeSeekBar;
        rangeSeekBar.setMinValue(prefs.getInt("MINSKILL"));
        rangeSeekBar.setMaxValue(prefs.getInt("MAXSKILL"));
        rangeSeekBar.setMinStartValue(prefs.getInt("MINSKILL"));
        rangeSeekBar.setMaxStartValue(prefs.getInt("MAXSKILL"));
        rangeSeekBar.apply();
        // The texts are set directly because apply reads the price range back from these views,
        // not from the bar.
        binding.minText.setText(UiStringHelper.startString("").append(prefs.getInt("MINSKILL")).toString());
        binding.maxText.setText(UiStringHelper.startString("").append(prefs.getInt("MAXSKILL")).toString());
        binding.indicatorSeekBar.setProgress(0.0F);
        binding.allButton.setChecked(true);
        binding.showOnlineButton.setChecked(false);
        // Apply saves this flag, so the saved filter records that a reset happened.
        filterApplied = false;
        break;
      case R.id.llapply:
        ((Skill) getActivity()).setTabLayoutVisible(true);
        // Captured before the form is read and stored as it is; filterApplied itself is not
        // changed here.
        boolean tempFil = filterApplied;
        // A fresh response wraps the reused filterData on each apply.
        filterResponse = new FilterScreenModel.FilterScreenRes();

        // The checked ids gather in categoryIds, while filterData keeps the whole adapter list
        // with each item's checked state.
        categoryIds = UiStringHelper.clearAndReset(categoryIds);
        for (int i = 0; i < categoryAdapter.categories.size(); i++) {
          if (categoryAdapter.categories.get(i).isChecked())
            categoryIds.add(Integer.valueOf(categoryAdapter.categories.get(i).getPk_category_id()));
        }
        filterData.setCategories(categoryAdapter.categories);
        new StringBuilder().append("category ").append(categoryIds).toString();
        priceRange.clear();
        // Integer.valueOf throws NumberFormatException if either text is not a plain integer, for
        // example an empty one. The texts come from the range listener, from reset or from
        // setPriceRangeText.
        priceRange.add(Integer.valueOf(binding.minText.getText().toString()));
        priceRange.add(Integer.valueOf(binding.maxText.getText().toString()));

        // This shares one list object with priceRange. The clear() on the next apply therefore
        // also empties the list held by filterData before it is refilled.
        priceRangeValues = priceRange;
        filterData.setPrice_range(priceRangeValues);
        languageNames = UiStringHelper.clearAndReset(languageNames);
        for (int i = 0; i < languageAdapter.languages.size(); i++) {
          if (languageAdapter.languages.get(i).isChecked()) {
            languageNames.add(languageAdapter.languages.get(i).getLanguage());
          }
        }
        // As with categories, the full language list with its checked flags is saved, not
        // languageNames.
        filterData.setLanguages(languageAdapter.languages);
        new StringBuilder().append("languages ").append(languageNames).toString();
        rating = binding.indicatorSeekBar.getProgress();
        filterData.setRate(rating);
        filterData.setfilter(tempFil);
        // If neither button is checked, show keeps its earlier value on the reused filterData.
        if (binding.showOnlineButton.isChecked()) {
          filterData.setShow("onlyonline");
        } else if (binding.allButton.isChecked()) {
          filterData.setShow("all");
        }

        filterData.setSelectedskill(skillIds);
        filterResponse.setData(filterData);
        Bundle bundle1 = new Bundle();
        // bundle1 carries only the tab name to the list fragment opened at the end.
        bundle1.putString("tab", tabName);
        // onCreateView reads this JSON back next time to restore the form instead of fetching.
        prefs.putString("FilterSKILL", new Gson().toJson(filterResponse));
        Bundle bundle = new Bundle();

        // The helper receives the Firebase instance and this bundle and returns a JSONObject. The
        // same max and rating values are then attached to that object as the payload for
        // NetcoreSDK.
        bundle.putString("max_price", UiStringHelper.startString("").append(filterResponse.getData().getMax()).toString());
        bundle.putString("min_rating", "" + filterResponse.getData().getRate());
        JSONObject analyticsObject = UiStringHelper.logAnalyticsEvent(mFirebaseAnalytics, "filter_applied",bundle);

        JSONObject payload = new JSONObject();
        // Any exception while building or sending the payload is dropped, so a tracking failure
        // does not block the navigation that follows.
        try {
          payload.put("max_price", "" + filterResponse.getData().getMax());
          payload.put("min_rating", "" + filterResponse.getData().getRate());

          analyticsObject.put("payload", payload);
          NetcoreSDK.track(getActivity().getApplicationContext(), "Filter Applied", analyticsObject.toString());

        } catch (Exception e) {
        }

        ((Skill) getActivity()).clearBackStack();
        ((Skill) getActivity()).addFragment(ObroDexFragment.newInstance(bundle1), false, false);
        break;
    }
  }
}
