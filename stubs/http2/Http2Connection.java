// Plain stand-in for okhttp's HTTP/2 connection internals (not served under this name): sends nothing.
package http2;

public class Http2Connection {
    public String connectionName;

    /**
     * Sends nothing in this stub, unlike okhttp, which writes an HTTP/2 PING frame.
     */
    public void writePing(boolean reply, int payload1, int payload2) {
    }
}
