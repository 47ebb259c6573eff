// Stand-in for utilcode's PermissionUtils instance (obfuscated name, not served): plain, j the instance, f the permissions to request.
package com.blankj.utilcode.util;

import java.util.ArrayList;
import java.util.Collection;

public final class x {
    public static x j = new x();
    public final Collection<String> f = new ArrayList<>();
}
