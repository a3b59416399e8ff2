/*
 * Robolectric tests that drive Activity2 through its layout views and check what it shows. The
 * open helper writes the chosen language into the app's private language.txt and then builds the
 * activity from the package's launch intent, so the language is in place when setup runs. The
 * tests cover the labels with and without that file, the fuel calculation with a missing, an
 * unreadable and a valid price, and how the back button interacts with the interstitial ad.
 */
package com.beldanex.avnfuel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class Activity2Test {
    static Activity2 open(String language) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        if (language != null) {
            // A null language writes nothing, so any file an earlier call wrote in the same test
            // stays in place.
            try (FileOutputStream out = app.openFileOutput("language.txt", Context.MODE_PRIVATE)) {
                out.write(language.getBytes("UTF-8"));
            }
        }
        // setup() carries the activity through create, start and resume, so its views and click
        // handlers are ready once this returns.
        return Robolectric.buildActivity(Activity2.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
    }

    static String text(Activity2 a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void languageFileSetsLabelsElseLayoutLabelsStay() throws Exception {
        // This must run before any file is written, so the layout's own labels are the ones that
        // show.
        Activity2 plain = open(null);
        assertEquals("DISTANCE", text(plain, R.id.textView60));
        assertEquals("CALCULATE", text(plain, R.id.btn_new2));
        plain.findViewById(R.id.btn_new2).performClick();
        assertEquals("Input all lines!", ShadowToast.getTextOfLatestToast());

        // The trailing newline is deliberate, and the Ukrainian labels are still expected.
        Activity2 ukr = open("ukr\n");
        assertEquals("ВІДСТАНЬ", text(ukr, R.id.textView60));
        assertEquals("(Вартість 1 літри пального)", text(ukr, R.id.textView64));
        assertEquals("ОБЧИСЛИТИ", text(ukr, R.id.btn_new2));
        assertEquals("Л", text(ukr, R.id.textView26));
    }

    @Test
    public void calculateShowsLitresAndCostOrWarnsOfAnEmptyField() throws Exception {
        Activity2 a = open("eng");
        ((EditText) a.findViewById(R.id.editText)).setText("250");
        ((EditText) a.findViewById(R.id.editText3)).setText("8");
        // The price field, editText2, is still empty here, so only the warning toast is expected.
        a.findViewById(R.id.btn_new2).performClick();
        assertEquals("Input all lines!", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(a, R.id.textView59));

        ((EditText) a.findViewById(R.id.editText2)).setText(".");
        a.findViewById(R.id.btn_new2).performClick();
        assertEquals("", text(a, R.id.textView59));

        ((EditText) a.findViewById(R.id.editText2)).setText("1.5");
        a.findViewById(R.id.btn_new2).performClick();
        assertEquals("20", text(a, R.id.textView59));
        assertEquals("30", text(a, R.id.textView58));
    }

    @Test
    public void backShowsReadyInterstitialThenLeaves() throws Exception {
        Activity2 a = open("eng");
        // The first press is expected to use up the ad that loadAd made ready, because
        // InterstitialAd.show clears its loaded flag, while the activity stays open.
        a.onBackPressed();
        assertFalse(a.mInterstitialAd.isLoaded());
        assertFalse(a.isFinishing());

        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
