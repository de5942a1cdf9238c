package app.animation;

import static org.junit.Assert.assertEquals;

import JalraFen.GC9Gc9G9.entity.FirstListInfoBean;
import com.alibaba.fastjson.JSON;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Daily list shows the server's records newest first, read from their "date" key. */
@RunWith(RobolectricTestRunner.class)
public class DailyOrderTest {
    @Test
    public void recordsSortNewestFirst() {
        List<FirstListInfoBean> records = JSON.parseArray(
                "[{\"tid\":\"a\",\"date\":\"2024-01-03\"},{\"tid\":\"b\",\"date\":\"2024-02-01\"},"
                        + "{\"tid\":\"c\",\"date\":\"2023-12-31\"}]", FirstListInfoBean.class);
        records.sort(new FirstListTimeComparator());
        assertEquals("b", records.get(0).uniqueTid);
        assertEquals("a", records.get(1).uniqueTid);
        assertEquals("c", records.get(2).uniqueTid);
    }
}
