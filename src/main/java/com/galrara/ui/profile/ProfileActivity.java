/*
 * Profile screen that hosts a ProfileFragment and drives its edit and save cycle from one toolbar
 * action, whose label doubles as the mode state. Tapping "Edit" puts the fragment in edit mode and
 * relabels the action "Done". Tapping "Done" validates the fragment's form fields in a fixed
 * order. If they pass, it either saves the profile directly or starts Firebase phone verification
 * when the typed number differs from the stored one. Back pops the fragment stack first, then
 * sends a task holding only this activity to Home.
 */
package com.galrara.ui.profile;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.base.BaseActivity;
import app.teldetra.profile.ProfileFragment;

import com.galrara.R;
import com.galrara.ui.home.Home;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ProfileActivity extends BaseActivity {

    public TextView actionTextView;
    /**
     * Kept so the menu click handler can reach the fragment's binding, prefs, context and methods.
     * It is assigned in onCreate, which runs before the options menu is created.
     */
    public ProfileFragment profileFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        setupToolbar();
        setTitle("My Profile");
        setBackNavigation(true);

        profileFragment = new ProfileFragment();
        profileFragment.setArguments(null);
        addFragment(profileFragment, false, false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);

        MenuItem item = menu.findItem(R.id.menu_action);
        // The custom action view is inflated with no parent and installed as the menu item's
        // action view. The click listener is attached to this view, not to the menu item.
        View view = LayoutInflater.from(this).inflate(R.layout.menu_action, null);
        actionTextView = view.findViewById(R.id.tvaction);
        actionTextView.setText("Edit");
        item.setActionView(view);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text is the only mode flag. "Edit" switches to editing and "Done"
                // validates and saves. Any other text does nothing.
                if (actionTextView.getText().toString().equalsIgnoreCase("Edit")) {
                    profileFragment.setEditMode(true);
                    actionTextView.setText("Done");
                } else if (actionTextView.getText().toString().equalsIgnoreCase("Done")) {
                    ProfileFragment fragment = profileFragment;
                    // validate the profile form, showing the first missing field
                    boolean valid = false;
                    // Checks stop at the first failure and show one toast. For example, with a
                    // name but a blank birthplace, only "Enter Birthplace" appears and valid stays
                    // false. Text fields are trimmed, so whitespace-only input counts as empty.
                    if (fragment.binding.etName.getText().toString().trim().isEmpty()) {
                        Toast.makeText(fragment.context, "Enter Name", Toast.LENGTH_SHORT).show();
                    } else if (fragment.binding.etBirthPlace.getText().toString().trim().isEmpty()) {
                        Toast.makeText(fragment.context, "Enter Birthplace", Toast.LENGTH_SHORT).show();
                    } else if (fragment.binding.tvBirthDate.getText().toString().trim().isEmpty()) {
                        Toast.makeText(fragment.context, "Select Birthdate", Toast.LENGTH_SHORT).show();
                    } else if (fragment.binding.tvBirthTime.getText().toString().trim().isEmpty()) {
                        Toast.makeText(fragment.context, "Select Birthtime", Toast.LENGTH_SHORT).show();
                    } else if (fragment.binding.etOccupation.getText().toString().trim().isEmpty()) {
                        Toast.makeText(fragment.context, "Enter Occupation", Toast.LENGTH_SHORT).show();
                    } else if (fragment.binding.spMaritalStatus.getSelectedItem().toString().trim().equalsIgnoreCase("Select Marital Status")) {
                        Toast.makeText(fragment.context, "Select Marital Status", Toast.LENGTH_SHORT).show();
                    } else if (fragment.binding.etPhone.getText().toString().trim().isEmpty()) {
                        Toast.makeText(fragment.context, "Enter Phone", Toast.LENGTH_SHORT).show();
                    } else {
                        valid = true;
                    }
                    if (valid) {
                        // an unchanged phone number is saved directly, a new one is verified first
                        if (fragment.binding.etPhone.getText().toString().equalsIgnoreCase(fragment.prefs.getString("PHONE"))) {
                            fragment.uploadProfile();
                        } else {
                            // The number is "+" plus the stored COUNTRYCODE plus the typed phone,
                            // so "44" and "7700900123" give "+447700900123". Verification uses a
                            // 10-second timeout and reports to fragment.otpCountdown, where the
                            // follow-up after verification is handled.
                            PhoneAuthProvider.getInstance().verifyPhoneNumber("+" + fragment.prefs.getString("COUNTRYCODE")
                                            + fragment.binding.etPhone.getText().toString(), 10L, TimeUnit.SECONDS,
                                    fragment.getActivity(), fragment.otpCountdown);
                        }
                    }
                }
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {

        // With fragments on the back stack, back pops one as usual. Otherwise the task check below
        // decides.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfo = activityManager.getRunningTasks(10);
            taskInfo.size();

            taskInfo.get(0).topActivity.getClassName();

            // A task holding only this activity opens Home and finishes. Any deeper task uses the
            // normal back behaviour.
            if (taskInfo.get(0).numActivities == 1) {
                navigateTo(Home.class, null, true);
                finish();
            } else {
                super.onBackPressed();
            }
        }

    }
}
