/*
 * Checks today's prediction screen against the AstroFixture back-end. The test writes birth date,
 * time and place coordinates into prefs before starting the Prediction host. It waits until the
 * fragment shows today's date, which marks the prediction as loaded. Then it checks the name and
 * the formatted birth date exactly, and only that the moon sign, nakshatra, health and travel
 * fields are not empty.
 */
package app.horoscope.today;

import static app.astro.AstroFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.galrara.R;
import com.galrara.ui.prediction.Prediction;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.astro.AstroFixture;

/** Job 13: today's prediction for the birth details stored at sign-up. */
@RunWith(RobolectricTestRunner.class)
public class TodayPredictionFragmentTest {
    private AstroFixture f;

    @Before
    public void setUp() throws Exception {
        f = new AstroFixture();
    }

    @After
    public void tearDown() {
        f.stop();
    }

    @Test
    public void thePredictionForTheStoredBirthDetailsIsShown() throws Exception {
        // The birth details must be in prefs before start, because the screen reads them when it
        // builds its request.
        f.prefs.putString("DOB", "14-05-1990");
        f.prefs.putString("BIRTHTIME", "14:05:00");
        f.prefs.putString("BIRTHPLACELAT", "18.52");
        f.prefs.putString("BIRTHPLACELANG", "73.85");
        Prediction host = f.start(Prediction.class, null).get();
        TodayPredictionFragment fragment = (TodayPredictionFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // The expected date is built from the test machine's clock, in the dd-MM-yyyy form with a
        // US locale.
        String today = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
        waitFor(() -> today.equals(fragment.binding.predictionDateText.getText().toString()));
        assertEquals("Ravi Kumar", fragment.binding.nameText.getText().toString());
        // The stored "14-05-1990" is shown as "14 May,1990", with no space after the comma.
        assertEquals("14 May,1990", fragment.binding.dobText.getText().toString());
        // These values come from the back-end, so only their presence is checked.
        assertFalse(fragment.binding.moonSignText.getText().toString().isEmpty());
        assertFalse(fragment.binding.nakshatraText.getText().toString().isEmpty());
        assertFalse(fragment.binding.healthText.getText().toString().isEmpty());
        assertFalse(fragment.binding.travelText.getText().toString().isEmpty());
    }
}
