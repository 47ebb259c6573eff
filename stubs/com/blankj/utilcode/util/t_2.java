// Stand-in for utilcode's PermissionUtils rationale callback (obfuscated name, not served): plain marker.
package com.blankj.utilcode.util;

public interface t_2 {
}
