// Stand-in for the vendor framework's server settings (not served), plain: the base URL comes from the system property stark.server.url (default this machine).
package stark.common.basic.appserver;

public class AppServerConst {
    public static String getBaseUrl() {
        return System.getProperty("stark.server.url", "http://localhost:8080/");
    }
}
