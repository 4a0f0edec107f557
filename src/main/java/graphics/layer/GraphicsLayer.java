/*
 * Manages one RenderNode-backed drawing layer: what it records, its outline and clip, and the
 * child layers it holds. record replays recordDrawAction into the node while
 * tracker.trackingInProgress is set. Afterwards it releases, through decrementAndRelease, the
 * layers the tracker held before that recording. updateParameters stores a new offset, size and
 * corner radius and calls updateOutline, which rebuilds the platform outline and clip only while
 * isDirty is set. getOutline builds the matching Compose outline and caches it until the next
 * change. releaseChildren frees tracked layers and the display list once isReleasing is set and
 * recordingCount is zero.
 */
package graphics.layer;

import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterMapKt;
import androidx.compose.ui.geometry.CornerRadiusKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.geometry.RoundRectKt;
import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.CanvasHolder;
import androidx.compose.ui.graphics.Outline.Generic;
import androidx.compose.ui.graphics.Outline.Rectangle;
import androidx.compose.ui.graphics.Outline.Rounded;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawContextKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import shared.DrawAction;

import geometry.CornerRadii;
import geometry.Offsets;
import geometry.Sizes;

import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RecordingCanvas;
import android.graphics.RectF;
import android.graphics.RenderNode;
import android.os.Build;

import kotlin.jvm.internal.Lambda;

public final class GraphicsLayer {
    /**
     * Platform outline reused by updateOutline, created lazily on first need.
     */
    public Outline outline;
    public float cornerRadius;

    /**
     * Cached result of getOutline; updateParameters clears it so the next call rebuilds it.
     */
    public androidx.compose.ui.graphics.Outline cachedOutline;
    public long lastSize;
    public final ChildLayerDependenciesTracker layerTracker;
    public boolean isClipDisabled;
    public AndroidPath clipPath;
    public boolean isReleasing;
    /**
     * Set by the constructor and updateParameters. updateOutline rebuilds only while it is set and
     * always clears it.
     */
    public boolean isDirty;
    public RectF outlineBounds;
    /**
     * releaseChildren runs only when this is zero; decrementAndRelease lowers it before each
     * check.
     */
    public int recordingCount;
    public Paint softwareLayerPaint;
    public LayoutDirection layoutDirection;
    public Density drawDensity;
    public Lambda drawBlock;
    public final DrawAction recordDrawAction;
    public final RenderNodeWrapper layer;
    public boolean clipRequested;
    /**
     * Starts at the sentinel that updateOutline and getOutline test for. While it holds that
     * value, the outline size comes from LayerSizes.toRoundedSize(lastOffset).
     */
    public long size;
    public long lastOffset;
    /**
     * When non-null, the outline follows this path instead of the rectangle built from topLeft,
     * size and cornerRadius.
     */
    public AndroidPath roundRectPath;
    public long topLeft;
    public long lastTopLeft;

    static {
        // Reading testMode makes RobolectricCheck's static initializer run when this class is
        // loaded.
        int testMode = RobolectricCheck.testMode;
        int testModeAgain = RobolectricCheck.testMode;
    }

    public GraphicsLayer(RenderNodeWrapper renderNodeWrapper) {
        layer = renderNodeWrapper;
        drawDensity = DrawContextKt.getDefaultDensity();
        layoutDirection = LayoutDirection.Ltr;
        drawBlock = NoOpDrawBlock.INSTANCE;
        recordDrawAction = new DrawAction(this);
        isDirty = true;
        topLeft = 0L;
        size = 9205357640488583168L;
        layerTracker = new ChildLayerDependenciesTracker();
        // Clipping starts off; updateOutline later sets it to match clipRequested.
        renderNodeWrapper.setClipEnabled(false);
        lastTopLeft = 0L;
        lastOffset = 0L;
        lastSize = 9205357640488583168L;
    }

    public final void updateOutline() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (this.isDirty) {
            // With no clip requested and no positive elevation, no outline is needed, so the
            // node's outline is removed and clipping turned off.
            if (!(clipRequested || layer.elevation > 0.0F)) {
                this.layer.setClipEnabled(false);
                this.layer.renderNode.setOutline(null);
                this.layer.hasOutline = false;
                this.layer.updateClipping();
            } else {
                AndroidPath roundRectPath = this.roundRectPath;
                if (roundRectPath != null) {
                    RectF bounds = this.outlineBounds;
                    if (bounds == null) {
                        bounds = new RectF();
                        this.outlineBounds = bounds;
                    }


                    Path path = roundRectPath.getInternalPath();
                    // The path's bounds are written into the reused outlineBounds.
                    path.computeBounds(bounds, false);
                    Outline outlineCompat = this.outline;
                    if (outlineCompat == null) {
                        outlineCompat = new Outline();
                        this.outline = outlineCompat;
                    }

                    // From API 30, any path goes through OutlineApplier; older levels use
                    // setConvexPath.
                    if (sdkInt >= 30) {
                        OutlineApplier.outlineApplier.setPathOutline(outlineCompat, roundRectPath);
                    } else {
                        outlineCompat.setConvexPath(path);
                    }

                    // canClip holds the inverse of outlineCompat.canClip(), so isClipDisabled is
                    // true when this outline cannot clip.
                    boolean canClip = true ^ outlineCompat.canClip();
                    this.isClipDisabled = canClip;
                    this.roundRectPath = roundRectPath;
                    outlineCompat.setAlpha(layer.alpha);
                    Math.round(bounds.width());
                    Math.round(bounds.height());
                    this.layer.renderNode.setOutline(outlineCompat);
                    this.layer.hasOutline = true;
                    this.layer.updateClipping();

                    // If a clip was requested but the outline cannot clip, clipping is turned off
                    // and the node's display list is discarded.
                    if (this.isClipDisabled && this.clipRequested) {
                        this.layer.setClipEnabled(false);
                        this.layer.renderNode.discardDisplayList();
                    } else {
                        this.layer.setClipEnabled(this.clipRequested);
                    }
                } else {
                    this.layer.setClipEnabled(this.clipRequested);
                    Outline roundRectOutline = this.outline;
                    if (roundRectOutline == null) {
                        roundRectOutline = new Outline();
                        this.outline = roundRectOutline;
                    }
                    long outlineSize = LayerSizes.toRoundedSize(lastOffset);
                    long offset = this.topLeft;
                    long explicitSize = this.size;
                    // An explicit size replaces the fallback size taken from lastOffset.
                    if (explicitSize != 9205357640488583168L) {
                        outlineSize = explicitSize;
                    }
                    int left = Math.round(Offsets.x(offset));
                    int top = Math.round(Offsets.y(offset));
                    float x = Offsets.x(offset);
                    int right = Math.round(Sizes.width(outlineSize) + x);
                    float y = Offsets.y(offset);
                    // For example, topLeft (10.4, 20.6) and size 100 x 50 give left 10, top 21,
                    // right round(110.4) = 110 and bottom round(70.6) = 71.
                    roundRectOutline.setRoundRect(left, top, right, Math.round(Sizes.height(outlineSize) + y), this.cornerRadius);

                    roundRectOutline.setAlpha(this.layer.alpha);
                    Math.round(Sizes.width(outlineSize));
                    Math.round(Sizes.height(outlineSize));
                    this.layer.renderNode.setOutline(roundRectOutline);
                    this.layer.hasOutline = true;
                    this.layer.updateClipping();
                }
            }
        }
        // Cleared on every call, including calls that rebuilt nothing.
        this.isDirty = false;
    }

    public final void releaseChildren() {
        // Runs only after release has begun and no recording still counts on this layer.
        // decrementAndRelease re-enters here after each decrement, so the last one does the work.
        if (this.isReleasing && this.recordingCount == 0) {
            ChildLayerDependenciesTracker tracker = this.layerTracker;


            GraphicsLayer graphicsLayer = (GraphicsLayer) tracker.dependency;
            if (graphicsLayer != null) {
                // This can cascade, because the child's decrementAndRelease runs its own
                // releaseChildren.
                graphicsLayer.decrementAndRelease();
                tracker.dependency = null;
            }

            MutableScatterSet outgoingLayersSet = (MutableScatterSet) tracker.dependenciesSet;
            if (outgoingLayersSet != null) {
                // Walk the occupied slots of the set and release each layer in it.
                Object[] elements = outgoingLayersSet.elements;
                long[] metadata = outgoingLayersSet.metadata;
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long element = metadata[group];
                        // Groups that the bit test against the constant excludes are skipped
                        // whole; otherwise each slot byte is read in turn.
                        if ((((~element) << 7) & element & (-9187201950435737472L)) != -9187201950435737472L) {
                            // The shift is 8 for every group before lastGroup and 7 for lastGroup
                            // itself. For example, a metadata length of 3 gives lastGroup 1: group
                            // 0 scans 8 slots and group 1 scans 7.
                            int shift = 8 - ((~(group - lastGroup)) >>> 31);
                            long mask = 255L;
                            for (int slot = 0; slot < shift; slot++) {
                                // A slot byte below 128 marks an occupied slot whose element sits
                                // at group * 8 + slot; for example, group 2, slot 3 is index 19.
                                if ((element & mask) < 128) {
                                    int index = (group << 3) + slot;
                                    ((GraphicsLayer) elements[index]).decrementAndRelease();
                                }
                                element >>= 8;
                                mask = 255L;
                            }

                            // Only the last group scans fewer than eight slots, so the walk ends
                            // there.
                            if (shift != 8) {
                                break;
                            }
                        }

                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Emptied after releasing, so a later call does not release the same layers again.
                outgoingLayersSet.clear();
            }
            // With every child released, the node's recorded drawing is dropped as well.
            this.layer.renderNode.discardDisplayList();
        }
    }

    public final androidx.compose.ui.graphics.Outline getOutline() {
        androidx.compose.ui.graphics.Outline it = this.cachedOutline;
        AndroidPath geometry = this.roundRectPath;
        if (it != null) {
            // The cached outline is returned until updateParameters clears it.
            return it;
        }

        if (geometry != null) {
            Generic genericOutline = new Generic(geometry);
            this.cachedOutline = genericOutline;
            return genericOutline;
        }

        // As in updateOutline, an explicit size replaces the fallback size taken from lastOffset.
        long theSize = LayerSizes.toRoundedSize(this.lastOffset);
        long tl = this.topLeft;
        long sz = this.size;
        if (sz != 9205357640488583168L) {
            theSize = sz;
        }
        float left = Offsets.x(tl);
        float top = Offsets.y(tl);
        // width and height hold the right and bottom edges. For example, topLeft (5, 5) and size
        // 20 x 10 give the rectangle 5, 5, 25, 15.
        float width = Sizes.width(theSize) + left;
        float height = Sizes.height(theSize) + top;
        float cornR = this.cornerRadius;

        // A positive radius gives a Rounded outline with the same radius on both axes; zero or
        // less gives a plain Rectangle.
        if (cornR > 0.0F) {
            long uniform = CornerRadiusKt.CornerRadius(cornR, cornR);
            long radius = CornerRadiusKt.CornerRadius(CornerRadii.x(uniform), CornerRadii.y(uniform));
            RoundRect roundRect = RoundRectKt.RoundRect(left, top, width, height, CornerRadii.x(radius), CornerRadii.y(radius));
            Rounded roundedOutline = new Rounded(roundRect);
            this.cachedOutline = roundedOutline;
            return roundedOutline;
        } else {
            Rect rect = new Rect(left, top, width, height);
            Rectangle rectOutline = new Rectangle(rect);
            this.cachedOutline = rectOutline;
            return rectOutline;
        }
    }

    public final void decrementAndRelease() {
        // The count drops before releaseChildren, so that call sees the new value.
        this.recordingCount = this.recordingCount - 1;
        releaseChildren();
    }

    public final void record() {
        ChildLayerDependenciesTracker tracker = this.layerTracker;


        GraphicsLayer graphicsLayer = (GraphicsLayer) tracker.dependency;
        // The tracker state before recording is stashed in oldDependency and oldDependenciesSet;
        // after endRecording, the layer in oldDependency and each in oldDependenciesSet get decrementAndRelease.
        tracker.oldDependency = graphicsLayer;
        MutableScatterSet outgoingLayersSet = (MutableScatterSet) tracker.dependenciesSet;
        // Only a non-empty set is moved. Its layers are copied into oldDependenciesSet, created
        // lazily, and the live set is emptied for this pass.
        if (outgoingLayersSet != null && outgoingLayersSet.isNotEmpty()) {
            MutableScatterSet layers = (MutableScatterSet) tracker.oldDependenciesSet;
            if (layers == null) {
                int capacity = ScatterMapKt.DefaultScatterCapacity;
                layers = new MutableScatterSet();
                tracker.oldDependenciesSet = layers;
            }

            layers.addAll(outgoingLayersSet);
            outgoingLayersSet.clear();
        }

        // tracker.trackingInProgress is true only while drawing is being recorded.
        tracker.trackingInProgress = true;

        Density density = drawDensity;
        LayoutDirection layoutDirection = this.layoutDirection;
        DrawAction drawAction = recordDrawAction;
        CanvasDrawScope layerDrawScope = layer.drawScope;
        RenderNode renderNode = layer.renderNode;
        // The node's recording canvas is swapped into the shared AndroidCanvas, so the draw
        // action's calls land in the node. The earlier canvas is put back once the action returns.
        RecordingCanvas beginRecording = renderNode.beginRecording();
        try {
            CanvasHolder renderContext = layer.canvasState;
            AndroidCanvas canvasWrapper = (AndroidCanvas) renderContext.getAndroidCanvas();
            Canvas previousCanvas = canvasWrapper.getInternalCanvas();
            canvasWrapper.setInternalCanvas(beginRecording);
            DrawContext draw = layerDrawScope.getDrawContext();
            // The draw context gets this layer's density and layout direction and the wrapper's
            // size before the draw action runs.
            draw.setDensity(density);
            draw.setLayoutDirection(layoutDirection);
            draw.setGraphicsLayer(null);
            LayerSizes.setSize(draw, layer.size);
            draw.setCanvas(canvasWrapper);
            drawAction.invoke(layerDrawScope);
            ((AndroidCanvas) renderContext.getAndroidCanvas()).setInternalCanvas(previousCanvas);
        } finally {
            // endRecording sits in finally, so the node leaves recording state even if the draw
            // action throws.
            renderNode.endRecording();
        }
        tracker.trackingInProgress = false;
        // Layers held before this recording are released only after it has ended.
        GraphicsLayer parent = (GraphicsLayer) tracker.oldDependency;
        if (parent != null) {
            parent.decrementAndRelease();
        }

        MutableScatterSet modifiedLayers = (MutableScatterSet) tracker.oldDependenciesSet;
        if (modifiedLayers != null && modifiedLayers.isNotEmpty()) {
            // Walk the occupied slots of the set and release each layer in it.
            Object[] elements = modifiedLayers.elements;
            long[] metadata = modifiedLayers.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long element = metadata[group];
                    // This walks the slots the same way as releaseChildren, releasing each
                    // occupied element.
                    if ((((~element) << 7) & element & (-9187201950435737472L)) != -9187201950435737472L) {
                        int shift = 8 - ((~(group - lastGroup)) >>> 31);
                        long mask = 255L;
                        for (int slot = 0; slot < shift; slot++) {
                            if ((element & mask) < 128) {
                                ((GraphicsLayer) elements[(group << 3) + slot]).decrementAndRelease();
                            }
                            element >>= 8;
                            mask = 255L;
                        }
                        if (shift != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
            // Emptied so the next record starts with no stale old layers.
            modifiedLayers.clear();
        }
    }

    public final void updateParameters(long offset, long size, float cornerRadius) {
        boolean offsetMatches = Offsets.equal(this.topLeft, offset);
        boolean sizeMatches = Sizes.equal(this.size, size);
        // Nothing changes when offset, size and radius all match and no path outline is set, so
        // the cache and clip stay as they are.
        if (offsetMatches && sizeMatches && this.cornerRadius == cornerRadius && this.roundRectPath == null) {

            return;
        }
        // The cached outline and any path are dropped, and isDirty is set so the rectangle from
        // the new values is applied.
        this.cachedOutline = null;
        this.roundRectPath = null;
        this.isDirty = true;
        this.isClipDisabled = false;
        this.topLeft = offset;
        this.size = size;
        this.cornerRadius = cornerRadius;
        // updateOutline runs at once, since isDirty was just set.
        updateOutline();
    }
}
