// Stand-in for utilcode's transparent helper activity (not served): plain.
package com.blankj.utilcode.util;

import android.app.Activity;

public class UtilsTransActivity extends Activity {
}
