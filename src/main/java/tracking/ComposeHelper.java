package tracking;

import androidx.arch.core.util.Function;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ComposeHelper implements Function {

    /**
     * Appends to the caller's builder, which stays modified; e.g. "root", "/", "gc" gives
     * "root/gc".
     */
    public static String concatTwo(StringBuilder path, String separator, String subDirectory) {
            path.append(separator);
            path.append(subDirectory);
            return path.toString();
        }

    /**
     * Sets the four node properties before reuse is enabled, then wraps composer3 as the result.
     */
    public static SkippableUpdater applyUpdates(ComposeUiNode.Companion companion, Composer measurePolicy, MeasurePolicy value, Composer density, Density value2, Composer layoutDirection, LayoutDirection value3, Composer viewConfiguration, ViewConfiguration value4, Composer value5, Composer composer3){
            Updater.set_impl_2(measurePolicy, value, companion.getSetMeasurePolicy());
            Updater.set_impl_2(density, value2, companion.getSetDensity());
            Updater.set_impl_2(layoutDirection, value3, companion.getSetLayoutDirection());
            Updater.set_impl_2(viewConfiguration, value4, companion.getSetViewConfiguration());
            value5.enableReusing();
            return SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer3));
    }

    @Override
    public Object apply(Object obj) {
        SupportSQLiteStatement supportSQLiteStatement = (SupportSQLiteStatement) obj;
        return Long.valueOf(supportSQLiteStatement.simpleQueryForLong());
    }
}
