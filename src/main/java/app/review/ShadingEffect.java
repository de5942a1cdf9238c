/*
 * An immutable pair; imageRes is the tile's resource id and effectId the stored preference value,
 * and neither is checked here.
 */
package app.review;

/**
 * One shading effect offered in Settings: the mosaic tile that marks the regions still to paint
 * (imageRes) and the value stored under the "gcShadingEffect" preference (effectId).
 */
public final class ShadingEffect {
    public final int imageRes;
    public final int effectId;

    public ShadingEffect(int imageRes, int effectId) {
        this.imageRes = imageRes;
        this.effectId = effectId;
    }
}
