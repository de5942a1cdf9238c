package app.listener;

import app.refresh.ValueInterpolator;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.blankj.utilcode.util.c9cGGG_2;

public final class ErrorLogHandler implements GCC9C99C.GC9cCcccc_2, Interpolator, ValueInterpolator {
	@Override
	public final void accept(Object t) {
		// Only the throwable's message is passed on. The stack trace is not.
		Throwable throwable = (Throwable) t;
		c9cGGG_2.GC9cCcccc(throwable.getMessage());
	}

	@Override
	public final float getInterpolation(float f) {
		return Transition.GC9cCcccc(f);
	}
}
