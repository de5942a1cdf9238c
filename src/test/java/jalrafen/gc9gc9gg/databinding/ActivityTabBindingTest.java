/*
 * Inflates R.layout.activity_tab in a bare AppCompatActivity and builds ActivityTabBindingImpl
 * directly on the root, without DataBindingUtil. It then checks that each binding field holds the
 * view whose id matches the field.
 */
package jalrafen.gc9gc9gg.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import com.flowerscapes.color.by.number.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The tab screen's layout gives its binding every view the binding names, each by its id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityTabBindingTest {
    @Test
    public void tabLayoutBindsEveryView() {
        // The activity is only built, not created, because it serves only as the inflater's
        // context; the plain Application in @Config keeps the app's own application class from
        // starting.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        View root = LayoutInflater.from(activity).inflate(R.layout.activity_tab, null);

        ActivityTabBinding binding = new ActivityTabBindingImpl(root, null);

        assertSame(root, binding.getRoot());
        // The root is both getRoot() and the rootLayout field, so the layout's outermost view is
        // itself one of the binding's named slots.
        assertSame(root, binding.rootLayout);
        // Each check compares ids rather than instances, so a field filled with the wrong view of
        // the same class fails here.
        assertEquals(R.id.logo_bar_container, binding.logoBarContainer.getId());
        assertEquals(R.id.home_setting_btn, binding.homeSettingButton.getId());
        assertEquals(R.id.home_gradient_button, binding.homeGradientButton.getId());
        assertEquals(R.id.second_gradient_button, binding.secondGradientButton.getId());
        assertEquals(R.id.third_gradient_button, binding.thirdGradientButton.getId());
        assertEquals(R.id.home_image_view, binding.homeImageView.getId());
        assertEquals(R.id.home_icon_tv, binding.homeIconTv.getId());
        assertEquals(R.id.second_image_view, binding.secondImageView.getId());
        assertEquals(R.id.second_icon_tv, binding.secondIconTv.getId());
        assertEquals(R.id.third_image_view, binding.thirdImageView.getId());
        assertEquals(R.id.third_icon_tv, binding.thirdIconTv.getId());
        // The layout tag that marked the root is cleared once the binding holds it.
        assertNull(root.getTag());
    }
}
