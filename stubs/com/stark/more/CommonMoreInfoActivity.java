// Plain stand-in for the vendor "more" screens module (not served): never started.
package com.stark.more;

import android.app.Activity;

public class CommonMoreInfoActivity extends Activity {
}
