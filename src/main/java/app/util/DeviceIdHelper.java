/*
 * Returns the telephony device id, falling back to a fixed default when the id is null or empty or
 * when the lookup throws.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class DeviceIdHelper {
    private static final String DEFAULT_DEVICE_ID = "00000000-0000-0000-0000-000000000000";

    @SuppressLint("MissingPermission")
    public static final String getDeviceId(Context context){
        String deviceId = DEFAULT_DEVICE_ID;
        // Any Throwable from the lookup, such as one caused by a missing permission or a missing
        // telephony service, is swallowed and the default is returned.
        try {
            deviceId = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = DEFAULT_DEVICE_ID;
            }
        } catch (Throwable e) {
        }
        return deviceId;
    }
}
