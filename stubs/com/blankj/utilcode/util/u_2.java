// Stand-in for utilcode's transparent-activity delegate (obfuscated name, not served): plain.
package com.blankj.utilcode.util;

public class u_2 {
}
