/*
 * Fuel cost calculator screen. On creation it loads the ads, reads a language code from the app's
 * private file, and uses it to set the labels and the `lines` message. `CALCULATE` reads distance,
 * price per liter and consumption per 100 km, then writes liters and total cost. The back press
 * shows the interstitial if it has loaded, otherwise it finishes the activity. The onCreate
 * language switch must run before `CALCULATE` shows `lines`.
 */
package com.beldanex.avnfuel;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormat;

public class Activity2 extends AppCompatActivity {
    /**
     * Validation message shown by `CALCULATE`; it starts in English and is replaced only when a
     * language case matches.
     */
    String lines = "Input all lines!", lang;
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Interstitial ad
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
        });
        // These window calls must come before `setContentView`, because Android rejects
        // `requestWindowFeature` once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getSupportActionBar().hide();
        setContentView(R.layout.activity_2);

        // Advertisement
        AdView bannerAd = findViewById(R.id.adView2);
        bannerAd.loadAd(new AdRequest.Builder().build());

        // Read language file
        try {

            // Reads from the app's private files directory. Lines are joined without separators,
            // so one line holding `eng` gives `eng`. Any extra spaces would match no case.
            FileInputStream fileInputStream = openFileInput("language.txt");
            InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuffer stringBuffer = new StringBuffer();

            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuffer.append(line);
            }
            bufferedReader.close();
            lang = stringBuffer.toString();

            TextView t1 = findViewById(R.id.textView60);
            TextView t2= findViewById(R.id.textView63);
            TextView t3 = findViewById(R.id.textView61);
            TextView t4 = findViewById(R.id.textView64);
            TextView t5 = findViewById(R.id.textView62);
            TextView t6 = findViewById(R.id.textView65);
            TextView t7 = findViewById(R.id.textView26);
            Button btn = findViewById(R.id.btn_new2);

            // Any other value matches no case, leaving the layout's own labels and English lines. A
            // missing file throws before this point, with the same result.
            switch (lang) {
                case "eng":
                    t1.setText("DISTANCE");
                    t2.setText("(Km)");
                    t3.setText("COST");
                    t4.setText("(\u0421ost of 1 liter of fuel)");
                    t5.setText("CONSUPTION");
                    t6.setText("(Liters per 100 Km)");
                    btn.setText("CALCULATE");
                    t7.setText("L");
                    lines = "Input all lines!";
                    break;

                case "ukr":
                    t1.setText("ВІДСТАНЬ");
                    t2.setText("(Км)");
                    t3.setText("ВАРТІСТЬ");
                    t4.setText("(Вартість 1 літри пального)");
                    t5.setText("РОЗХІД");
                    t6.setText("(Літрів на 100 Км)");
                    btn.setText("ОБЧИСЛИТИ");
                    t7.setText("Л");
                    lines = "Заповніть усі поля!";
                    break;

                case "rus":
                    t1.setText("РАССТОЯНИЕ");
                    t2.setText("(Км)");
                    t3.setText("СТОИМОСТЬ");
                    t4.setText("(Стоимость 1 литра топлива)");
                    t5.setText("РАСХОД");
                    t6.setText("(Літров на 100 Км)");
                    btn.setText("ВЫЧИСЛИТЬ");
                    t7.setText("Л");
                    lines = "Заполните все строки!";
                    break;
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    // Interstitial ad
    public void showInterstitial() {
        // When the ad is shown, nothing here finishes the activity, and the listener's
        // `onAdClosed` only calls super.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }else{
            finish();
        }
    }
    @Override
    public void onBackPressed() {
        // Does not call super, so back closes the screen only through `finish` in
        // `showInterstitial`.
        showInterstitial();
    }
    /**
     * The public method with a single View parameter fits a layout `onClick` binding. Example:
     * distance 250, price 1.5 and consumption 8 give 250*8/100 = 20 liters and 20*1.5 = 30 cost.
     */
    public void CALCULATE(View view) {
        // Shows at most one decimal place and drops a zero fraction, so 20.0 prints as "20" and
        // 12.34 as "12.3".
        DecimalFormat df = new DecimalFormat("#.#");
        float litres, price, distance, consumption;
        TextView tx1 = findViewById(R.id.textView59);
        TextView tx2 = findViewById(R.id.textView58);
        EditText edit1 = findViewById(R.id.editText);
        EditText edit2 = findViewById(R.id.editText2);
        EditText edit3 = findViewById(R.id.editText3);
        // All three fields must be numbers; otherwise only the localized message from the
        // language switch is shown.
        if (edit1.getText().length() != 0 && edit2.getText().length() != 0 && edit3.getText().length() != 0){
            try {
                distance = Float.parseFloat(String.valueOf(edit1.getText()));
                price = Float.parseFloat(String.valueOf(edit2.getText()));
                consumption = Float.parseFloat(String.valueOf(edit3.getText()));
            } catch (NumberFormatException e) {
                Toast.makeText(this, lines, Toast.LENGTH_LONG).show();
                return;
            }
            // Consumption is given per 100 km, so dividing distance times rate by 100 gives liters
            // for the trip.
            litres =distance*consumption/100;
            tx1.setText(df.format(litres));
            tx2.setText(df.format(litres*price));
        }
        else{
            Toast.makeText(this, lines, Toast.LENGTH_LONG  ).show();
        }
    }
}
