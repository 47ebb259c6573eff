// Stand-in for the vendor framework's open API config (not served): plain.
package platform;

public class OpenApiConfig {
}
