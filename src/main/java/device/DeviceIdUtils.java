/*
 * Forwards to DeviceUtils.getUniqueDeviceId, with no caching or change of its own.
 */
package device;

import com.blankj.utilcode.util.DeviceUtils;

/** The device id sent with every request and analytics event: AndroidUtilCode's unique id, kept once made. */
public final class DeviceIdUtils {

    public static String getDeviceId() {
        return DeviceUtils.getUniqueDeviceId();
    }
}
