// Stand-in for an outside library: resource helper.
package stark.common.basic.utils;

import android.app.ActivityThread;

public class ResUtil {
    public static String getStr(int resId) {
        return ActivityThread.currentApplication().getString(resId);
    }
}
