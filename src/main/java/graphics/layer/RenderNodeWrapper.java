/*
 * Holds one RenderNode together with the canvas holder and draw scope used to record into it. It
 * also stores layer properties such as alpha, elevation and scale, and keeps the node's clip flags
 * in step with clipRequested and hasOutline.
 */
package graphics.layer;

import androidx.compose.ui.graphics.CanvasHolder;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;

import graphics.ColorValue;

import android.graphics.Matrix;
import android.graphics.RenderNode;

public final class RenderNodeWrapper {
    public final CanvasHolder canvasState;
    public final CanvasDrawScope drawScope;
    public final RenderNode renderNode;
    public long ambientShadowColor;
    public long spotShadowColor;
    public Matrix matrix;
    public final int compositingStrategy;
    public float cameraDistance;
    public long size;
    public int blendMode;
    public float alpha;
    public float scaleY;
    public boolean clipRequested;
    public float elevation;
    public RenderNodeWrapper() {
        canvasState = new CanvasHolder();
        drawScope = new CanvasDrawScope();
        renderNode = new RenderNode("graphicsLayer");
        size = 0L;
        renderNode.setClipToBounds(false);
        // The node starts with strategy 0, which lands in the final branch of
        // setCompositingStrategy.
        setCompositingStrategy(renderNode, 0);
        alpha = 1.0f;
        compositingStrategy = 3;
        scaleX = 1.0f;
        scaleY = 1.0f;
        spotShadowColor = ambientShadowColor = ColorValue.black;
        cameraDistance = 8.0f;
        blendMode = 0;
    }

    public static void setCompositingStrategy(RenderNode renderNode, int strategy) {
        // Strategy 1 forces a compositing layer, strategy 2 turns off both the layer and
        // overlapping rendering, and any other value leaves no forced layer but keeps overlapping
        // rendering on.
        if (strategy == 1) {
            renderNode.setUseCompositingLayer(true, null);
            renderNode.setHasOverlappingRendering(true);
        } else if (strategy == 2) {
            renderNode.setUseCompositingLayer(false, null);
            renderNode.setHasOverlappingRendering(false);
        } else {
            renderNode.setUseCompositingLayer(false, null);
            renderNode.setHasOverlappingRendering(true);
        }
    }

    public float scaleX;
    public final void updateClipping() {
        // A requested clip uses the outline when one is set and the bounds otherwise, so at most
        // one of the two is on.
        boolean clip = clipRequested && !hasOutline;
        boolean outline = clipRequested && hasOutline;
        boolean currentClip = this.clipToBoundsApplied;
        RenderNode renderNode = this.renderNode;
        // RenderNode setters are called only when a value changes; the applied flags remember what
        // was last set.
        if (clip != currentClip) {
            this.clipToBoundsApplied = clip;
            renderNode.setClipToBounds(clip);
        }
        if (outline != this.clipToOutlineApplied) {
            this.clipToOutlineApplied = outline;
            renderNode.setClipToOutline(outline);
        }
    }

    public boolean hasOutline;
    public boolean clipToBoundsApplied;
    public boolean clipToOutlineApplied;

    public final void setClipEnabled(boolean enabled) {
        // The request is stored first, so updateClipping reads the new value.
        this.clipRequested = enabled;
        updateClipping();
    }

}
