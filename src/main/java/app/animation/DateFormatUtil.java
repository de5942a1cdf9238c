/*
 * Pulls the month name and the zero-padded day out of a yyyy-MM-dd string, logging and returning a
 * fixed fallback when parsing fails.
 */
package app.animation;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import com.blankj.utilcode.util.LogUtils;

public final class DateFormatUtil {

    /** 将 "yyyy-MM-dd" 转为当前语言环境下的全月名，解析失败时返回 "Jan"。 */
    public static String formatMonthName(String yyyyMMdd) {
        // SimpleDateFormat is lenient by default, so an out-of-range date such as 2023-02-30 rolls
        // over to March 2 instead of failing.
        SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            java.util.Date d = in.parse(yyyyMMdd);
            if (d == null) return "Jan";
            SimpleDateFormat out = new SimpleDateFormat("MMMM", Locale.getDefault());
            return out.format(d);
        } catch (Exception e) {
            LogUtils.e(e);
            return "Jan";
        }
    }

    /** 从 "yyyy-MM-dd" 提取日号（01–31），解析失败时返回 "01"。 */
    public static String formatDayOfMonth(String yyyyMMdd) {
        SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            java.util.Date d = in.parse(yyyyMMdd);
            if (d == null) return "01";
            // Calendar.getInstance uses the default time zone, the same one the parser used, so
            // the day read back matches the input; for example, 2024-03-05 gives 05.
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);
            return String.format("%02d", cal.get(Calendar.DAY_OF_MONTH));
        } catch (Exception e) {
            LogUtils.e(e);
            return "01";
        }
    }
}
