package app.playback.tasks;

import android.graphics.Path;

/**
 * Draws a circular arc with a triangular arrow head. isForward decides which way the head points.
 */
public final class SpinnerCanvasDrawer implements y2.c_2 {
    public final boolean $isForward;

    public SpinnerCanvasDrawer(boolean isForward) {
        this.$isForward = isForward;
    }

    @Override
    public final Object invoke(Object scope) {
        b0.d_2 drawScope = (b0.d_2) scope;
        z2.k_2.e("$this$Canvas", drawScope);
        float strokeWidth = drawScope.q(2.0f);
        float inset = drawScope.q(1) + strokeWidth;
        float diameter = Y.f_2.c(drawScope.c()) - inset * 2;
        float centerX = Y.f_2.d(drawScope.c()) / 2;
        float centerY = Y.f_2.b(drawScope.c()) / 2;
        float radius = diameter / 2;
        long color = Z.r_2.e;
        // The second angle is 360 - 2 * 42 = 276, which leaves 84 degrees of the circle undrawn.
        b0.d_2.A(
                drawScope,
                color,
                312.0f,
                360.0f - 2 * 42.0f,
                i0.c_2.g(inset, inset),
                Y2.l_2.c(diameter, diameter),
                new b0.g_2(1, 0, strokeWidth, 0.0f, 26),
                832);
        boolean isForward = this.$isForward;
        // Arrow head sits at the arc's end, pointing along the spin direction.
        double angle = Math.toRadians(!isForward ? 228.0f : 312.0f);
        // Angle 0 is the positive x axis and y grows downward, so 312 degrees lies up and to the
        // right of the centre.
        float tipX = (float) Math.cos(angle) * radius + centerX;
        float tipY = radius * (float) Math.sin(angle) + centerY;
        float arrowSize = drawScope.q((float) 3.5);
        float direction = isForward ? 1.0f : -1.0f;
        Z.h_2 arrow = Z.n_2.h();
        // The apex is moved by direction * arrowSize and the base the other way. The head points
        // right when forward and left otherwise.
        float offset = direction * arrowSize;
        Path path = arrow.a;
        path.moveTo(tipX + offset, tipY);
        float baseX = tipX - offset;
        path.lineTo(baseX, tipY - arrowSize);
        path.lineTo(baseX, tipY + arrowSize);
        path.close();
        drawScope.i0(arrow, color, b0.f_2.b);
        return m2.m_2.a;
    }
}
