/*
 * Canvas draw block for a circular arrow icon. It strokes a white arc around the centre and fills
 * a small triangular head at one end of the arc's gap. The head points right for forward and left
 * for backward. All sizes come from the draw scope's size and density.
 */
package app.playback.tasks;

import android.graphics.Path;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.ColorBox;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SpinnerCanvasDrawer implements Function1 {
    public final boolean $isForward;

    public SpinnerCanvasDrawer(boolean isForward) {
        this.$isForward = isForward;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawScope drawScope = (DrawScope) scope;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float strokeWidth = canvas.DrawScopes.toPx(drawScope, 2.0f);
        float inset = canvas.DrawScopes.toPx(drawScope, 1) + strokeWidth;
        // Example at density 1 in a 24 × 24 box: stroke 2, inset 3, diameter 18, radius 9, centre
        // (12, 12).
        float diameter = geometry.Sizes.minDimension(canvas.DrawScopes.size(drawScope)) - inset * 2;
        float centerX = geometry.Sizes.width(canvas.DrawScopes.size(drawScope)) / 2;
        float centerY = geometry.Sizes.height(canvas.DrawScopes.size(drawScope)) / 2;
        float radius = diameter / 2;
        long color = ColorBox.white();
        // The arc starts at 312° and sweeps 276°, ending at 228°. That leaves an 84° gap at the
        // top between those two angles.
        canvas.DrawScopes.drawArc(
                drawScope,
                color,
                312.0f,
                360.0f - 2 * 42.0f,
                OffsetKt.Offset(inset, inset),
                SizeKt.Size(diameter, diameter),
                canvas.DrawScopes.stroke(1, 0, strokeWidth, 0.0f, 26),
                832);
        boolean isForward = this.$isForward;
        // Arrow head sits at the arc's end, pointing along the spin direction.
        double angle = Math.toRadians(!isForward ? 228.0f : 312.0f);
        // With radius 9 and an angle of 312°, the tip lands near (18.0, 5.3) in the example box.
        float tipX = (float) Math.cos(angle) * radius + centerX;
        float tipY = radius * (float) Math.sin(angle) + centerY;
        float arrowSize = canvas.DrawScopes.toPx(drawScope, (float) 3.5);
        float direction = isForward ? 1.0f : -1.0f;
        AndroidPath arrow = (AndroidPath) AndroidPath_androidKt.Path();
        float offset = direction * arrowSize;
        Path path = arrow.getInternalPath();
        // The triangle's point is shifted along x by the direction. Its base, 2 × arrowSize tall,
        // sits on the opposite side of the tip.
        path.moveTo(tipX + offset, tipY);
        float baseX = tipX - offset;
        path.lineTo(baseX, tipY - arrowSize);
        path.lineTo(baseX, tipY + arrowSize);
        path.close();
        canvas.DrawScopes.drawPath(drawScope, arrow, color, Fill.INSTANCE);
        return Unit.INSTANCE;
    }
}
