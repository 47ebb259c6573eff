// Plain stand-in for the vendor "more" screens module (not served): never started.
package com.stark.more;

public class MoreInfoActivity {
}
