// Stand-in for AndroidX AppCompat's AppCompatActivity (served only as an AAR): a plain
// android.app.Activity whose support action bar is the platform's own.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }
}
