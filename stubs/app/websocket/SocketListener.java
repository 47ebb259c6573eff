// Plain stand-in for okhttp's web socket internals (not served under this name): opens no socket.
package app.websocket;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.internal.connection.Exchange;
import okhttp3.internal.ws.RealWebSocket;

public class SocketListener {
    public Listener listener;

    public void checkUpgradeSuccess(Response response, Exchange exchange) throws IOException {
    }

    public void failWebSocket(Exception e, Response response) {
    }

    public void initReaderAndWriter(String name, RealWebSocket.Streams streams) {
    }

    public void loopReader() {
    }

    public interface Listener {
        void onOpen(SocketListener webSocket, Response response);
    }
}
