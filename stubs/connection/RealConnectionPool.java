// Plain stand-in for okhttp's connection pool internals (not served under this name): an empty pool.
package connection;

import java.util.ArrayDeque;

public class RealConnectionPool {
    public ArrayDeque<RealConnection> connections = new ArrayDeque<>();
    public long keepAliveDurationNs;
    public int maxIdleConnections;
    public boolean cleanupRunning;

    /**
     * Always 0 in this stub; okhttp counts the calls still using the connection.
     */
    public int pruneAndGetAllocationCount(RealConnection connection, long now) {
        return 0;
    }

    public void cancelCleanup() {
    }
}
