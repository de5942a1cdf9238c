package app.main;

import app.AppRun;
import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintDebugTest {
    @BeforeClass
    public static void server() throws Exception { AppRun.server(); }
    @Before
    public void fresh() throws Exception { new PaintJobsTest().freshState(); }

    @Test public void a() throws Exception {
        MainTabActivity tab = AppRun.start();
        PaintActivity paint = PaintJobsTest.open(tab, "Flower");
        PaintJobsTest.shot(paint.getWindow().getDecorView()).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, new java.io.FileOutputStream("/tmp/shot1.png"));
        PaintJobsTest.shot(paint.binding.paintView).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, new java.io.FileOutputStream("/tmp/shot0.png"));
        int[] loc = new int[2]; paint.binding.paintView.getLocationInWindow(loc);
        System.out.println("LOC " + loc[0] + "," + loc[1] + " top " + paint.binding.paintView.getTop() + " hw " + paint.binding.paintView.isHardwareAccelerated());
        PaintJobsTest.pick(paint, paint.dataLoader.items.get(1));
        PaintJobsTest.tap(paint, paint.dataLoader.allList.get(1).getCenter().x, paint.dataLoader.allList.get(1).getCenter().y);
        PaintJobsTest.advance(1000);
        PaintJobsTest.shot(paint.getWindow().getDecorView()).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, new java.io.FileOutputStream("/tmp/shot2.png"));
        paint.binding.tipButton.performClick();
        PaintJobsTest.advance(1000);
        PaintJobsTest.shot(paint.getWindow().getDecorView()).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, new java.io.FileOutputStream("/tmp/shot3.png"));
    }
}
