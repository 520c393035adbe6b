/*
 * Takes an incoming link and forwards the same Intent to the screen the link names. A logged-out
 * user is sent to Login. Otherwise the link comes from the intent's data URI, or else from a
 * "data" extra. Both onCreate and onNewIntent route through handleIntent. The target is chosen by
 * whether the URL contains "teldetra", or by its last path segment (refer, recharge or
 * prediction), and any other link goes to Home.
 */
package com.galrara.ui.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.preferences.PreferenceStore;

import com.galrara.ui.home.Home;
import com.galrara.ui.login.Login;
import com.galrara.ui.prediction.Prediction;
import com.galrara.ui.profile.TeldetraProfile;
import com.galrara.ui.profile.ProfileActivity;
import com.galrara.ui.referfrnd.ReferFriend;
import com.galrara.ui.wallet.RechargeActivity;
import com.galrara.ui.wallet.RechargeDollarActivity;

public class SingleTop extends AppCompatActivity {


    /**
     * handleIntent reads this, so onCreate must set it before calling handleIntent.
     */
    public PreferenceStore session;
    /**
     * Holds the link being routed, either the intent's data or the parsed "data" extra.
     */
    public Uri deepLinkUri;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session=PreferenceStore.getInstance(this);
        handleIntent(getIntent());

    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must run before handleIntent, because the fallback branch reads getIntent().
        // Without it, a new link would be routed using the extras of the first launch.
        setIntent(intent);
        handleIntent(intent);
    }
    /**
     * Reuses the incoming Intent object, changing only its class, its flags and, for profiles, its
     * extras. The target therefore gets the original data and extras.
     */
    public final void handleIntent(Intent intent) {

        if(session.getBoolean("IS_LOGIN")){
            if (getIntent()!=null){
                String action = intent.getAction();
                deepLinkUri = intent.getData();
                String test="action: "+action+
                        " uridata: "+deepLinkUri;

                // A data URI takes precedence, and the "data" extra is consulted only when there
                // is none.
                if(deepLinkUri !=null && !TextUtils.isEmpty("" + deepLinkUri)){
                    String url="" + deepLinkUri;
                    // The text after the last '/'. For example, a path ending "teldetra/42"
                    // gives "42", and a trailing '/' gives "".
                    String str = url.substring(url.lastIndexOf('/') + 1);

                    // NEW_TASK with CLEAR_TASK starts the target as the root of a fresh task and
                    // removes any activities already in it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // Route by the last path segment of the link
                    if(url.contains("teldetra")){
                        intent.setClass(this, TeldetraProfile.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("astrologerid",Integer.parseInt(str) );
                        bundle.putString("astrologername","" );
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                    else if(str.equalsIgnoreCase("refer")){
                        intent.setClass(this, ReferFriend.class);
                        startActivity(intent);
                    }else if(str.equalsIgnoreCase("recharge")){
                        // Country code "91" selects RechargeActivity, and any other code selects
                        // RechargeDollarActivity.
                        if(!session
                                .getString("COUNTRYCODE")
                                .equalsIgnoreCase("91")) {
                            intent.setClass(this, RechargeDollarActivity.class);
                            startActivity(intent);
                        }else {
                            intent.setClass(this, RechargeActivity.class);
                            startActivity(intent);
                        }

                    }else if(str.equalsIgnoreCase("prediction")){

                        // Prediction needs DOB, BIRTHTIME and BIRTHPLACE all non-empty. If any one
                        // is empty, a toast is shown and the profile screen opens instead.
                        if (TextUtils.isEmpty(session.getString("DOB")) ||
                                TextUtils.isEmpty(session.getString("BIRTHTIME")) ||
                                TextUtils.isEmpty(session.getString("BIRTHPLACE"))) {
                            Toast.makeText(this, "First fill basic Details", Toast.LENGTH_SHORT).show();
                            intent.setClass(this, ProfileActivity.class);
                            startActivity(intent);
                        } else {
                            intent.setClass(this, Prediction.class);
                            startActivity(intent);
                        }

                    }
                    else {
                        // Any last segment not matched above, including an empty one after a
                        // trailing '/', goes to Home.
                        intent.setClass(this, Home.class);
                        startActivity(intent);
                    }


                }else{
                    if (getIntent().getExtras()!=null){
                        new StringBuilder("dataaata here2 ").append(deepLinkUri).toString();
                        // An absent or empty extra, or the literal text "null", leaves the link
                        // unrouted, and no activity is started.
                        if(!TextUtils.isEmpty(getIntent().getExtras().getString("data"))){
                            if(!getIntent().getExtras().getString("data").equalsIgnoreCase("null")){
                                // The extra is parsed to a Uri and turned back into a string, then
                                // routed exactly as the data-URI branch above.
                                deepLinkUri= Uri.parse(getIntent().getExtras().getString("data"));
                                new StringBuilder("dataaata here3 ").append(deepLinkUri).toString();
                                String url=""+deepLinkUri;
                                String str = url.substring(url.lastIndexOf('/') + 1);

                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                // Route by the last path segment of the link
                                if(url.contains("teldetra")){
                                    intent.setClass(this, TeldetraProfile.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("astrologerid",Integer.parseInt(str) );
                                    bundle.putString("astrologername","" );
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                                else if(str.equalsIgnoreCase("refer")){
                                    intent.setClass(this, ReferFriend.class);
                                    startActivity(intent);
                                }else if(str.equalsIgnoreCase("recharge")){
                                    if(!session
                                            .getString("COUNTRYCODE")
                                            .equalsIgnoreCase("91")) {
                                        intent.setClass(this, RechargeDollarActivity.class);
                                        startActivity(intent);
                                    }else {
                                        intent.setClass(this, RechargeActivity.class);
                                        startActivity(intent);
                                    }

                                }else if(str.equalsIgnoreCase("prediction")){

                                    if (TextUtils.isEmpty(session.getString("DOB")) ||
                                            TextUtils.isEmpty(session.getString("BIRTHTIME")) ||
                                            TextUtils.isEmpty(session.getString("BIRTHPLACE"))) {
                                        Toast.makeText(this, "First fill basic Details", Toast.LENGTH_SHORT).show();
                                        intent.setClass(this, ProfileActivity.class);
                                        startActivity(intent);
                                    } else {
                                        intent.setClass(this, Prediction.class);
                                        startActivity(intent);
                                    }

                                }
                                else {
                                    intent.setClass(this, Home.class);
                                    startActivity(intent);
                                }

                            }
                        }
                    }
                }
            }
        }else{
            // Logged-out users go to Login with the intent's data and extras, and no new-task
            // flags are added on this path.
            intent.setClass(this, Login.class);
            startActivity(intent);
        }

    }
}
