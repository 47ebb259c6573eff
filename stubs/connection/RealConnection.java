// Plain stand-in for okhttp's connection internals (not served under this name): holds no socket.
package connection;

import java.net.Socket;

public class RealConnection {
    public long idleAtNanos;

    /**
     * Always null in this stub, unlike okhttp, which returns the connection's socket.
     */
    public Socket socket() {
        return null;
    }
}
