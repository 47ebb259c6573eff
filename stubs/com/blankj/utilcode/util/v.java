// Stand-in for utilcode's PermissionUtils.SimpleCallback (obfuscated name, not served): plain interface, granted or denied.
package com.blankj.utilcode.util;

public interface v {
    void onGranted();

    void onDenied();
}
