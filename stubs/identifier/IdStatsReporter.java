// Plain stand-in for a device-identifier SDK's statistics (not served): all counters stay 0.
package identifier;

import stark.common.apis.s_2;

public class IdStatsReporter {
    public static int oaidQueryCount, oaidSuccessCount, oaidFailCount, oaidEmptyCount;
    public static int vaidQueryCount, vaidSuccessCount, vaidFailCount, vaidEmptyCount;
    public static int aaidQueryCount, aaidSuccessCount, aaidFailCount, aaidEmptyCount;
    public static s_2 database;

    public static String formatCounts(IdStatsReporter reporter, int query, int success, int fail, int empty) {
        return null;
    }
}
