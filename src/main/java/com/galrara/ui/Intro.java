/*
 * Shows the first-run intro pager and leads on to Login. onCreate builds one IntroPageFragment per
 * entry of splashImages, numbered from 1 in the "page" and "url" arguments. It gives them to
 * IntroPagerAdapter on the ViewPager and lets IntroPageListener react to page changes. Tapping
 * Skip clears FIRSTRUN, opens Login and finishes this screen.
 */
package com.galrara.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galrara.R;
import com.galrara.ui.login.Login;

import app.ui.base.BaseActivity;
import app.ui.base.IntroPageFragment;
import app.ui.base.IntroPageListener;
import app.ui.base.IntroPagerAdapter;

public class Intro extends BaseActivity {

    public ViewPager viewPager;
    public TextView skipText;

    /**
     * Only the array's length is read here, and it sets the page count to three.
     */
    public int[] splashImages = new int[]{R.drawable.astro_caller_splash1,
            R.drawable.astro_caller_splash2,
            R.drawable.astro_caller_splash2};


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        skipText = (TextView) findViewById(R.id.tvSkip);

        new Handler(Looper.getMainLooper());

        Fragment[] mPages = new Fragment[splashImages.length];

        // One-based loop: with three images it creates pages 1, 2 and 3, stored at indices 0, 1
        // and 2, and "url" receives "1", "2" and "3".
        for (int i = 1; i <= mPages.length; i++) {
            IntroPageFragment fragment = new IntroPageFragment();
            Bundle args = new Bundle();
            args.putInt("page", i);
            args.putString("url", "" + i);
            fragment.setArguments(args);

            mPages[i - 1] = fragment;
        }

        IntroPagerAdapter pagerAdapter = new IntroPagerAdapter(getSupportFragmentManager(), mPages);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new IntroPageListener(this));

        skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing FIRSTRUN makes Splash.navigateNext skip this intro on later launches;
                // finish removes the intro so that Back from Login does not return here.
                prefs.putBoolean("FIRSTRUN", false);
                Intent i = new Intent(Intro.this, Login.class);
                startActivity(i);
                finish();
            }
        });

    }
}
