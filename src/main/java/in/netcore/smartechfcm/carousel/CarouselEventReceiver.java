package in.netcore.smartechfcm.carousel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/**
 * Receives the carousel's arrow, item and body taps and hands them to Carousel with the state
 * that travelled in the intent.
 */
public class CarouselEventReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // The state is parcelled by the SDK's own classes, so their class loader reads it.
            extras.setClassLoader(CarouselState.class.getClassLoader());
            int code = extras.getInt("carouselItemClicked");
            CarouselState state = extras.getParcelable("in.netcore.smartechfcm.CAROUSEL_SET_UP_KEY");
            if (state != null) {
                Carousel.getInstance(context).handleAction(code, state);
            } else {
                Log.e("CarouselEventReceiver", "Carousel state missing");
            }
        }
    }
}
