// Stand-in for the vendor OCR module's config (not served): plain.
package config;

public class AppConfig {
}
