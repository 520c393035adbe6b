/*
 * Dialog button handler that first dismisses the dialog, then calls logoutAndRedirect on the Home
 * screen it holds.
 */
package app.home;

import android.content.DialogInterface;

import com.galrara.ui.home.Home;

public class DismissAndRefreshListener implements DialogInterface.OnClickListener {
    public final Home home;

    public DismissAndRefreshListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        home.logoutAndRedirect();
    }
}
