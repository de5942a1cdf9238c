/*
 * A mutable static, so whatever is assigned before requests are built is the address they use.
 */
package app.net;

/**
 * The address that relative api ids are sent to (the request library's default domain).
 * MainApplication.onCreate takes it from the system property "app.baseUrl" when that is set.
 */
public final class ApiConfig {
    public static String baseUrl = "https://app.example/";
}
