// Stand-in for XUI's SwitchButton (not served): an on/off button that reads "ON" on green and
// "OFF" on grey; a tap toggles it and tells the listener.
package com.xuexiang.xui.widget.button.switchbutton;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;

public class SwitchButton extends CompoundButton {

    private OnCheckedChangeListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextColor(Color.WHITE);
        // This stub shows a green or grey pill with the text ON or OFF; XUI's SwitchButton draws a
        // thumb on a track instead.
        StateListDrawable ground = new StateListDrawable();
        ground.addState(new int[] {android.R.attr.state_checked}, pill("#43A047"));
        ground.addState(new int[] {}, pill("#9E9E9E"));
        setBackground(ground);
        setText(isChecked() ? "ON" : "OFF");
    }

    private static GradientDrawable pill(String colour) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(colour));
        drawable.setCornerRadius(100);
        return drawable;
    }

    /**
     * Here the state and label change at once, while XUI's SwitchButton slides its thumb across.
     */
    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        setText(checked ? "ON" : "OFF");
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    /** Sets the state without telling the listener. */
    public void setCheckedImmediatelyNoEvent(boolean checked) {
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        super.setOnCheckedChangeListener(listener);
    }
}
