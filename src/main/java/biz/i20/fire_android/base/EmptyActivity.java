package biz.i20.fire_android.base;

import android.app.Activity;
import android.os.Bundle;

/**
 * Target of the broadcast notification while the broadcast screen is already open: it shows
 * nothing and closes at once, so a tap only brings the running task forward.
 */
public class EmptyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called right after super, so the activity closes without setting any content.
        finish();
    }
}
