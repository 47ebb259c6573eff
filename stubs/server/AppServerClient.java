// Stand-in for the vendor framework's app server client (not served): plain; the translate stand-in calls no server.
package server;

public class AppServerClient {
    public AppServerClient(String baseUrl) {
    }
}
