// Stand-in for an outside library: rectangle helper.
package stark.common.basic.utils;

import android.graphics.RectF;

public class RectUtil {
    public static RectF scaleRect(RectF rect, float widthRatio, float heightRatio) {
        return new RectF(rect.left * widthRatio, rect.top * heightRatio, rect.right * widthRatio,
                rect.bottom * heightRatio);
    }
}
