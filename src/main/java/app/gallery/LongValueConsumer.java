package app.gallery;

import io.reactivex.rxjava3.functions.Consumer;
import app.main.PaintActivity;
import tracking.AmusementCache;

public final class LongValueConsumer implements Consumer {
    public final PaintActivity owner;

    public LongValueConsumer(PaintActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object wholeNum) {
        final PaintActivity host = owner;
        // A non-Long value throws ClassCastException here, but a null passes the cast.
        Long time = ((Long) wholeNum);
        // Each tick saves the picture's record on the "Save" thread, where its other saves run
        // (there is none before the picture is loaded).
        if (host.structure != null) {
            host.binding.paintView.getSaveHandler().post(() -> AmusementCache.AmusementHolder.INSTANCE.saveStructure(host.structure));
        }
    }
}
