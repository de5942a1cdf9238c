// RxHttp stand-in (LogUtil settings): when enabled, each request and its status go to the log.
package logging;

public final class LogConfig {
    public static boolean enabled;
    public static boolean verbose;
    public static int level;
}
