package app.gallery;

import app.functions.ErrorConsumer;
import app.main.PaintActivity;
import app.share2.ShareSource;

public final class LongValueConsumer implements ErrorConsumer {
    public final PaintActivity owner;

    public LongValueConsumer(PaintActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object wholeNum) {
        final PaintActivity host = owner;
        // A non-Long value throws ClassCastException here, but a null passes the cast.
        Long time = ((Long) wholeNum);
        ShareSource source = PaintActivity.source;
    }
}
