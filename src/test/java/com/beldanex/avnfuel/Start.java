/*
 * Runs Activity2 once with the language taken from the lang system property. It fills the three
 * inputs from the comma-separated input property in the order distance, price and consumption,
 * clicks calculate and prints the litres, unit, cost and latest toast.
 */
package com.beldanex.avnfuel;

import static com.beldanex.avnfuel.Activity2Test.open;
import static com.beldanex.avnfuel.Activity2Test.text;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Activity2 a = open(System.getProperty("lang"));
        // The -1 limit keeps trailing empty fields, so the default ",," yields three empty
        // strings. Input with fewer than two commas leaves too few fields for the indexes below.
        String[] input = System.getProperty("input", ",,").split(",", -1);
        ((EditText) a.findViewById(R.id.editText)).setText(input[0]);
        ((EditText) a.findViewById(R.id.editText2)).setText(input[1]);
        ((EditText) a.findViewById(R.id.editText3)).setText(input[2]);
        a.findViewById(R.id.btn_new2).performClick();
        System.out.println("litres: " + text(a, R.id.textView59) + " " + text(a, R.id.textView26)
                + "; cost: " + text(a, R.id.textView58) + "; toast: " + ShadowToast.getTextOfLatestToast());
    }
}
