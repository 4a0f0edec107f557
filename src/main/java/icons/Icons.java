/*
 * Builds a fixed set of vector icons once, while the class initializes, and publishes twelve of
 * them as shared static ImageVector constants. Each icon follows the same steps: create a
 * VectorBuilder with a name and sizes, wrap Colors.defaultColor() in a SolidColor, assemble path
 * nodes, hand them to VectorBuilder.addPath, then call build(). The nodes come either from a
 * Compose PathBuilder via getNodes() or from an ArrayList filled directly with MoveTo, LineTo,
 * CurveTo, HorizontalTo, VerticalTo and Close nodes; both give the same kind of node list. Icons
 * made of several shapes call addPath several times on one builder before build(). No code runs
 * after the static block, so the fields never change once the class has loaded.
 */
package icons;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode.Close;
import androidx.compose.ui.graphics.vector.PathNode.CurveTo;
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo;
import androidx.compose.ui.graphics.vector.PathNode.LineTo;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import androidx.compose.ui.graphics.vector.PathNode.VerticalTo;

import canvas.Colors;
import canvas.SolidColor;

import vector.VectorBuilder;

import java.util.ArrayList;

/**
 * The class cannot be instantiated directly, so the icons are read through the class. The first
 * access to any field runs the whole static block, which sets all twelve fields in one pass. If
 * any constructor, addPath or build() call there throws, class initialization fails, and from then
 * on every field is unreachable.
 */
public abstract class Icons {
    public static final ImageVector tv;
    public static final ImageVector star;
    /**
     * Two concentric circles and eight short spokes, all in one path.
     */
    public static final ImageVector settings;
    public static final ImageVector Cloud;
    /**
     * A circle plus an open handle segment, built from a hand-filled node list.
     */
    public static final ImageVector Search;
    public static final ImageVector play;
    /**
     * Two rectangles, each added by its own addPath call on one builder.
     */
    public static final ImageVector Pause;
    public static final ImageVector SkipBack;
    /**
     * SkipBack mirrored about x 12.
     */
    public static final ImageVector skipForward;
    public static final ImageVector subtitles;
    /**
     * Three bars and a triangle, from four addPath calls on one builder.
     */
    public static final ImageVector ListVideo;
    public static final ImageVector ChevronDown;

    static {
        // Every static final field above must be assigned exactly once in this block or the class
        // will not compile. defaultSize feeds the first two size arguments of every builder, so changing it
        // affects all icons; the 24, 24 after it are separate literals and do not follow it.
        float defaultSize = 24;

        // Icons without a field are still built, the result is discarded.
        VectorBuilder arrowLeftBuilder = new VectorBuilder("ArrowLeft", defaultSize, defaultSize, 24, 24, 0L, 0, false, 224);
        // Each path gets its own SolidColor, even though every one wraps Colors.defaultColor(), so
        // no brush object is shared between paths.
        SolidColor arrowLeftColor = new SolidColor(Colors.defaultColor());
        // The 32 is only the list's starting capacity. The five nodes here fit, and a longer list
        // grows on its own.
        ArrayList arrowLeftNodes = new ArrayList<>(32);
        // Two open subpaths. The first is the shaft from (19,12) to (5,12). The second MoveTo
        // starts the head at (12,19), runs through the tip at (5,12) and ends at (12,5). Without
        // that MoveTo the head would continue from the shaft's end.
        arrowLeftNodes.add(new MoveTo(19, 12));
        arrowLeftNodes.add(new LineTo(5, 12));
        arrowLeftNodes.add(new MoveTo(12, 19));
        arrowLeftNodes.add(new LineTo(5, 12));
        arrowLeftNodes.add(new LineTo(12, 5));
        // Argument patterns in this file: ArrowLeft, Star, Settings, Cloud, Search, Play and
        // ChevronDown pass null, then the color, then 2, 1, 1. Volume's waves and Plus pass 2, 1,
        // 0 in those places. Every other path passes the color one slot earlier, then null, then
        // 0, 0, 0. The third argument is 1 for Tv, Mic, Film, SkipBack, SkipForward, Subtitles and
        // Monitor, and 0 everywhere else. The last argument is always 4.
        VectorBuilder.addPath(arrowLeftBuilder, arrowLeftNodes, 0, null, arrowLeftColor, 2, 1, 1, 4);
        arrowLeftBuilder.build();

        VectorBuilder tvBuilder = new VectorBuilder("Tv", defaultSize, defaultSize, 24, 24, 0L, 0, false, 224);
        SolidColor tvColor = new SolidColor(Colors.defaultColor());
        PathBuilder tvPath = new PathBuilder();
        // The top bracket runs from (15.414,2) down to (17.95,4.536), back to (16.536,5.95) and in
        // to (14.586,4). It then crosses at y 4 and repeats the shape mirrored about x 12: 24 −
        // 15.414 = 8.586, and 24 − 17.95 = 6.05.
        tvPath.moveTo(15.414F, 2);
        tvPath.lineTo(17.95F, 4.536F);
        tvPath.lineTo(16.536F, 5.95F);
        tvPath.lineTo(14.586F, 4);
        tvPath.horizontalLineTo(9.414F);
        tvPath.lineTo(7.464F, 5.95F);
        tvPath.lineTo(6.05F, 4.536F);
        tvPath.lineTo(8.586F, 2);
        tvPath.horizontalLineTo(15.414F);
        tvPath.close();
        // The body spans x 2 to 22 and y 8 to 22, with corners of radius 1. The top-right curve
        // goes from (21,8) to (22,9) with its control points 0.55 in from the corner.
        tvPath.moveTo(21, 8);
        tvPath.curveTo(21.55F, 8, 22, 8.45F, 22, 9);
        tvPath.verticalLineTo(21);
        tvPath.curveTo(22, 21.55F, 21.55F, 22, 21, 22);
        tvPath.horizontalLineTo(3);
        tvPath.curveTo(2.45F, 22, 2, 21.55F, 2, 21);
        tvPath.verticalLineTo(9);
        tvPath.curveTo(2, 8.45F, 2.45F, 8, 3, 8);
        tvPath.horizontalLineTo(21);
        tvPath.close();
        // The inner rectangle spans 5 to 19 by 10 to 20. It is traced leftward from (19,10), so it
        // turns the opposite way to the body.
        tvPath.moveTo(19, 10);
        tvPath.horizontalLineTo(5);
        tvPath.verticalLineTo(20);
        tvPath.horizontalLineTo(19);
        tvPath.verticalLineTo(10);
        tvPath.close();
        VectorBuilder.addPath(tvBuilder, tvPath.getNodes(), 1, tvColor, null, 0, 0, 0, 4);
        tv = tvBuilder.build();

        VectorBuilder starBuilder = new VectorBuilder("Star", defaultSize, defaultSize, 24, 24, 0L, 0, false, 224);
        SolidColor starColor = new SolidColor(Colors.defaultColor());
        PathBuilder starPath = new PathBuilder();
        // Ten vertices alternate between outer points and inner corners, starting at the top
        // (12,2). Each vertex on the right has its mirror about x 12 on the left. For example, 24
        // − 18.18 = 5.82 and 24 − 15.09 = 8.91.
        starPath.moveTo(12, 2);
        starPath.lineTo(15.09F, 8.26F);
        starPath.lineTo(22, 9.27F);
        starPath.lineTo(17, 14.14F);
        starPath.lineTo(18.18F, 21.02F);
        starPath.lineTo(12, 17.77F);
        starPath.lineTo(5.82F, 21.02F);
        starPath.lineTo(7, 14.14F);
        starPath.lineTo(2, 9.27F);
        starPath.lineTo(8.91F, 8.26F);
        starPath.close();
        VectorBuilder.addPath(starBuilder, starPath.getNodes(), 0, null, starColor, 2, 1, 1, 4);
        star = starBuilder.build();

        VectorBuilder settingsBuilder = new VectorBuilder("Settings", defaultSize, defaultSize, 24, 24, 0L, 0, false, 224);
        SolidColor settingsColor = new SolidColor(Colors.defaultColor());
        PathBuilder settingsPath = new PathBuilder();
        // The outer circle has radius 6 around (12,12) and is built from four cubic quarter arcs.
        // The control offset is 6 × 0.5523 ≈ 3.3137, which gives 15.3137 and 8.6863.
        settingsPath.moveTo(18, 12);
        settingsPath.curveTo(18, 15.3137F, 15.3137F, 18, 12, 18);
        settingsPath.curveTo(8.6863F, 18, 6, 15.3137F, 6, 12);
        settingsPath.curveTo(6, 8.6863F, 8.6863F, 6, 12, 6);
        settingsPath.curveTo(15.3137F, 6, 18, 8.6863F, 18, 12);
        settingsPath.close();
        // The inner circle has radius 3 on the same centre. Its offset is 3 × 0.5523 ≈ 1.6569,
        // which gives 13.6569 and 10.3431.
        settingsPath.moveTo(15, 12);
        settingsPath.curveTo(15, 13.6569F, 13.6569F, 15, 12, 15);
        settingsPath.curveTo(10.3431F, 15, 9, 13.6569F, 9, 12);
        settingsPath.curveTo(9, 10.3431F, 10.3431F, 9, 12, 9);
        settingsPath.curveTo(13.6569F, 9, 15, 10.3431F, 15, 12);
        settingsPath.close();
        // Each of the eight spokes is its own MoveTo and LineTo, so no spoke joins the next. Each
        // runs from radius 6 out to radius 8. The diagonals go from 12 − 6/√2 ≈ 7.76 to 12 − 8/√2
        // ≈ 6.34.
        settingsPath.moveTo(12, 6);
        settingsPath.lineTo(12, 4);
        settingsPath.moveTo(12, 18);
        settingsPath.lineTo(12, 20);
        settingsPath.moveTo(6, 12);
        settingsPath.lineTo(4, 12);
        settingsPath.moveTo(18, 12);
        settingsPath.lineTo(20, 12);
        settingsPath.moveTo(7.76F, 7.76F);
        settingsPath.lineTo(6.34F, 6.34F);
        settingsPath.moveTo(16.24F, 16.24F);
        settingsPath.lineTo(17.66F, 17.66F);
        settingsPath.moveTo(7.76F, 16.24F);
        settingsPath.lineTo(6.34F, 17.66F);
        settingsPath.moveTo(16.24F, 7.76F);
        settingsPath.lineTo(17.66F, 6.34F);
        VectorBuilder.addPath(settingsBuilder, settingsPath.getNodes(), 0, null, settingsColor, 2, 1, 1, 4);
        settings = settingsBuilder.build();

        VectorBuilder cloudBuilder = new VectorBuilder("Cloud", defaultSize, defaultSize, 24, 24, 0L, 0, false, 224);
        SolidColor cloudColor = new SolidColor(Colors.defaultColor());
        PathBuilder cloudPath = new PathBuilder();
        // One closed outline: a flat base along y 19 from x 17.5 to 9, then six curves round the
        // left side, over the top at (14,2), and back down the right to (17.5,19).
        cloudPath.moveTo(17.5F, 19);
        cloudPath.horizontalLineTo(9);
        cloudPath.curveTo(5.134F, 19, 2, 15.866F, 2, 12);
        cloudPath.curveTo(2, 8.354F, 4.791F, 5.358F, 8.356F, 5.03F);
        cloudPath.curveTo(9.444F, 3.16F, 11.536F, 2, 14, 2);
        cloudPath.curveTo(17.47F, 2, 20.354F, 4.542F, 20.893F, 7.893F);
        cloudPath.curveTo(22.693F, 9.141F, 23.5F, 11.238F, 23.5F, 13.5F);
        cloudPath.curveTo(23.5F, 16.538F, 20.812F, 19, 17.5F, 19);
        cloudPath.close();
        VectorBuilder.addPath(cloudBuilder, cloudPath.getNodes(), 0, null, cloudColor, 2, 1, 1, 4);
        Cloud = cloudBuilder.build();

        VectorBuilder searchBuilder = new VectorBuilder("Search", defaultSize, defaultSize, 24, 24, 0L, 0, false, 224);
        SolidColor searchColor = new SolidColor(Colors.defaultColor());
        ArrayList searchNodes = new ArrayList<>(32);
        // The lens is a circle of radius 8 around (11,11). The offset 8 × 0.5523 ≈ 4.4183 gives
        // 15.4183 and 6.5817.
        searchNodes.add(new MoveTo(19, 11));
        searchNodes.add(new CurveTo(19, 15.4183F, 15.4183F, 19, 11, 19));
        searchNodes.add(new CurveTo(6.5817F, 19, 3, 15.4183F, 3, 11));
        searchNodes.add(new CurveTo(3, 6.5817F, 6.5817F, 3, 11, 3));
        searchNodes.add(new CurveTo(15.4183F, 3, 19, 6.5817F, 19, 11));
        // Play, Volume, Pause, Rewind, FastForward and ListVideo all reuse this Close singleton
        // through this local. Because it is declared inside the Search section, moving or deleting
        // that section means moving this declaration above them, or those sections will not
        // compile.
        Close close = Close.INSTANCE;
        searchNodes.add(close);
        // The handle is an open segment from (21,21) to (16.65,16.65), near the lens edge at 11 +
        // 8/√2 ≈ 16.66.
        searchNodes.add(new MoveTo(21, 21));
        searchNodes.add(new LineTo(16.65F, 16.65F));
        VectorBuilder.addPath(searchBuilder, searchNodes, 0, null, searchColor, 2, 1, 1, 4);
        Search = searchBuilder.build();

        VectorBuilder playBuilder = new VectorBuilder("Play", defaultSize, defaultSize, 24, 24, 0L, 0, false, 224);
        SolidColor playColor = new SolidColor(Colors.defaultColor());
        ArrayList playNodes = new ArrayList<>(32);
        playNodes.add(new MoveTo(5, 3));
        playNodes.add(new LineTo(19, 12));
        playNodes.add(new LineTo(5, 21));
        playNodes.add(close);
        VectorBuilder.addPath(playBuilder, playNodes, 0, null, playColor, 2, 1, 1, 4);
        play = playBuilder.build();

        // Three closed subpaths go into one addPath call: an outer capsule, an inner capsule and
        // the stand.
        VectorBuilder micBuilder = new VectorBuilder("Mic", defaultSize, defaultSize, 24, 24, 0L, 0, false, 224);
        SolidColor micColor = new SolidColor(Colors.defaultColor());
        PathBuilder micPath = new PathBuilder();
        // The outer capsule spans x 7 to 17 and y 2 to 17, with half-circle ends of radius 5. The
        // offset 5 × 0.552 = 2.76 gives 12 ± 2.76 = 14.76 and 9.24, and 7 − 2.76 = 4.24.
        micPath.moveTo(12, 2);
        micPath.curveTo(14.76F, 2, 17, 4.24F, 17, 7);
        micPath.verticalLineTo(12);
        micPath.curveTo(17, 14.76F, 14.76F, 17, 12, 17);
        micPath.curveTo(9.24F, 17, 7, 14.76F, 7, 12);
        micPath.verticalLineTo(7);
        micPath.curveTo(7, 4.24F, 9.24F, 2, 12, 2);
        micPath.close();
        // The inner capsule spans x 9 to 15 and y 4 to 15. Its radius-3 ends use an offset of
        // about 1.66, which gives 10.34 and 13.66.
        micPath.moveTo(12, 4);
        micPath.curveTo(10.34F, 4, 9, 5.34F, 9, 7);
        micPath.verticalLineTo(12);
        micPath.curveTo(9, 13.66F, 10.34F, 15, 12, 15);
        micPath.curveTo(13.66F, 15, 15, 13.66F, 15, 12);
        micPath.verticalLineTo(7);
        micPath.curveTo(15, 5.34F, 13.66F, 4, 12, 4);
        micPath.close();
        // The stand is a post between x 11 and 13, from y 18.93 to 21. It joins an arc 2 units
        // thick, running from x 4 to 20, that follows the capsule's lower half.
        micPath.moveTo(13, 18.93F);
        micPath.verticalLineTo(21);
        micPath.horizontalLineTo(11);
        micPath.verticalLineTo(18.93F);
        micPath.curveTo(6.48F, 18.44F, 4, 15.02F, 4, 11);
        micPath.horizontalLineTo(6);
        micPath.curveTo(6, 14.31F, 8.69F, 17, 12, 17);
        micPath.curveTo(15.31F, 17, 18, 14.31F, 18, 11);
        micPath.horizontalLineTo(20);
        micPath.curveTo(20, 15.02F, 17.52F, 18.44F, 13, 18.93F);
        micPath.close();
        VectorBuilder.addPath(micBuilder, micPath.getNodes(), 1, micColor, null, 0, 0, 0, 4);
        micBuilder.build();

        VectorBuilder filmBuilder = new VectorBuilder("Film", defaultSize, defaultSize, 24, 24, 0L, 0, false, 224);
        SolidColor filmColor = new SolidColor(Colors.defaultColor());
        PathBuilder filmPath = new PathBuilder();
        // The frame spans (2,3) to (22,21) with corners of about 1 unit. An inner rectangle spans
        // 4 to 20 by 5 to 19. Six 2-by-2 squares follow, at x 6 to 8 and x 16 to 18, each at y 7,
        // 11 and 15.
        filmPath.moveTo(2, 3.993F);
        filmPath.curveTo(2, 3.44F, 2.45F, 3, 2.992F, 3);
        filmPath.horizontalLineTo(21.008F);
        filmPath.curveTo(21.56F, 3, 22, 3.45F, 22, 3.993F);
        filmPath.verticalLineTo(20.007F);
        filmPath.curveTo(22, 20.56F, 21.55F, 21, 21.008F, 21);
        filmPath.horizontalLineTo(2.992F);
        filmPath.curveTo(2.44F, 21, 2, 20.55F, 2, 20.007F);
        filmPath.verticalLineTo(3.993F);
        filmPath.close();
        filmPath.moveTo(4, 5);
        filmPath.horizontalLineTo(20);
        filmPath.verticalLineTo(19);
        filmPath.horizontalLineTo(4);
        filmPath.verticalLineTo(5);
        filmPath.close();
        filmPath.moveTo(6, 7);
        filmPath.horizontalLineTo(8);
        filmPath.verticalLineTo(9);
        filmPath.horizontalLineTo(6);
        filmPath.close();
        filmPath.moveTo(6, 11);
        filmPath.horizontalLineTo(8);
        filmPath.verticalLineTo(13);
        filmPath.horizontalLineTo(6);
        filmPath.close();
        filmPath.moveTo(6, 15);
        filmPath.horizontalLineTo(8);
        filmPath.verticalLineTo(17);
        filmPath.horizontalLineTo(6);
        filmPath.close();
        filmPath.moveTo(16, 7);
        filmPath.horizontalLineTo(18);
        filmPath.verticalLineTo(9);
        filmPath.horizontalLineTo(16);
        filmPath.close();
        filmPath.moveTo(16, 11);
        filmPath.horizontalLineTo(18);
        filmPath.verticalLineTo(13);
        filmPath.horizontalLineTo(16);
        filmPath.close();
        filmPath.moveTo(16, 15);
        filmPath.horizontalLineTo(18);
        filmPath.verticalLineTo(17);
        filmPath.horizontalLineTo(16);
        filmPath.close();
        VectorBuilder.addPath(filmBuilder, filmPath.getNodes(), 1, filmColor, null, 0, 0, 0, 4);
        filmBuilder.build();

        VectorBuilder volumeBuilder = new VectorBuilder("Volume", defaultSize, defaultSize, 24, 24, 0L, 0, false, 224);
        SolidColor volumeFill = new SolidColor(Colors.defaultColor());
        ArrayList volumeSpeakerNodes = new ArrayList<>(32);
        // The speaker runs from (11,5) in to (6,9), left to x 2, down to y 15, right to x 6 and
        // out to (11,19), then closes back up along x 11.
        volumeSpeakerNodes.add(new MoveTo(11, 5));
        volumeSpeakerNodes.add(new LineTo(6, 9));
        volumeSpeakerNodes.add(new HorizontalTo(2));
        volumeSpeakerNodes.add(new VerticalTo(15));
        volumeSpeakerNodes.add(new HorizontalTo(6));
        volumeSpeakerNodes.add(new LineTo(11, 19));
        volumeSpeakerNodes.add(close);
        VectorBuilder.addPath(volumeBuilder, volumeSpeakerNodes, 0, volumeFill, null, 0, 0, 0, 4);
        SolidColor volumeStroke = new SolidColor(Colors.defaultColor());
        ArrayList volumeWaveNodes = new ArrayList<>(32);
        // Two open arcs, each with its own MoveTo, span y 8.5 to 15.5 and y 6 to 18. Their control
        // points lie further right, so both bulge rightward.
        volumeWaveNodes.add(new MoveTo(15.5F, 8.5F));
        volumeWaveNodes.add(new CurveTo(17, 10, 17, 14, 15.5F, 15.5F));
        volumeWaveNodes.add(new MoveTo(18.5F, 6));
        volumeWaveNodes.add(new CurveTo(21.5F, 9, 21.5F, 15, 18.5F, 18));
        VectorBuilder.addPath(volumeBuilder, volumeWaveNodes, 0, null, volumeStroke, 2, 1, 0, 4);
        volumeBuilder.build();

        VectorBuilder pauseBuilder = new VectorBuilder("Pause", defaultSize, defaultSize, 24, 24, 0L, 0, false, 224);
        SolidColor pauseLeftColor = new SolidColor(Colors.defaultColor());
        ArrayList pauseLeftNodes = new ArrayList<>(32);
        // The two bars span 6 to 10 and 14 to 18 across and y 4 to 20. The 4-unit gap between them
        // is centred on x 12.
        pauseLeftNodes.add(new MoveTo(6, 4));
        pauseLeftNodes.add(new HorizontalTo(10));
        pauseLeftNodes.add(new VerticalTo(20));
        pauseLeftNodes.add(new HorizontalTo(6));
        pauseLeftNodes.add(close);
        VectorBuilder.addPath(pauseBuilder, pauseLeftNodes, 0, pauseLeftColor, null, 0, 0, 0, 4);
        SolidColor pauseRightColor = new SolidColor(Colors.defaultColor());
        ArrayList pauseRightNodes = new ArrayList<>(32);
        pauseRightNodes.add(new MoveTo(14, 4));
        pauseRightNodes.add(new HorizontalTo(18));
        pauseRightNodes.add(new VerticalTo(20));
        pauseRightNodes.add(new HorizontalTo(14));
        pauseRightNodes.add(close);
        VectorBuilder.addPath(pauseBuilder, pauseRightNodes, 0, pauseRightColor, null, 0, 0, 0, 4);
        Pause = pauseBuilder.build();

        VectorBuilder skipBackBuilder = new VectorBuilder("SkipBack", defaultSize, defaultSize, 24, 24, 0L, 0, false, 224);
        SolidColor skipBackColor = new SolidColor(Colors.defaultColor());
        PathBuilder skipBackPath = new PathBuilder();
        // A left-pointing triangle with its tip at (9,12), then a bar from x 5 to 7. Both are
        // closed subpaths of one path.
        skipBackPath.moveTo(19, 5);
        skipBackPath.lineTo(9, 12);
        skipBackPath.lineTo(19, 19);
        skipBackPath.close();
        skipBackPath.moveTo(5, 5);
        skipBackPath.horizontalLineTo(7);
        skipBackPath.verticalLineTo(19);
        skipBackPath.horizontalLineTo(5);
        skipBackPath.close();
        VectorBuilder.addPath(skipBackBuilder, skipBackPath.getNodes(), 1, skipBackColor, null, 0, 0, 0, 4);
        SkipBack = skipBackBuilder.build();

        VectorBuilder skipForwardBuilder = new VectorBuilder("SkipForward", defaultSize, defaultSize, 24, 24, 0L, 0, false, 224);
        SolidColor skipForwardColor = new SolidColor(Colors.defaultColor());
        PathBuilder skipForwardPath = new PathBuilder();
        // Each x here is 24 minus the matching SkipBack x, for example 19 → 5 and 9 → 15.
        skipForwardPath.moveTo(5, 5);
        skipForwardPath.lineTo(15, 12);
        skipForwardPath.lineTo(5, 19);
        skipForwardPath.close();
        skipForwardPath.moveTo(17, 5);
        skipForwardPath.horizontalLineTo(19);
        skipForwardPath.verticalLineTo(19);
        skipForwardPath.horizontalLineTo(17);
        skipForwardPath.close();
        VectorBuilder.addPath(skipForwardBuilder, skipForwardPath.getNodes(), 1, skipForwardColor, null, 0, 0, 0, 4);
        skipForward = skipForwardBuilder.build();

        VectorBuilder rewindBuilder = new VectorBuilder("Rewind", defaultSize, defaultSize, 24, 24, 0L, 0, false, 224);
        SolidColor rewindLeftColor = new SolidColor(Colors.defaultColor());
        ArrayList rewindLeftNodes = new ArrayList<>(32);
        // Two left-pointing triangles, each 8 wide, with tips at x 3 and x 13. Each has its own
        // addPath call and SolidColor.
        rewindLeftNodes.add(new MoveTo(11, 5));
        rewindLeftNodes.add(new LineTo(3, 12));
        rewindLeftNodes.add(new LineTo(11, 19));
        rewindLeftNodes.add(close);
        VectorBuilder.addPath(rewindBuilder, rewindLeftNodes, 0, rewindLeftColor, null, 0, 0, 0, 4);
        SolidColor rewindRightColor = new SolidColor(Colors.defaultColor());
        ArrayList rewindRightNodes = new ArrayList<>(32);
        rewindRightNodes.add(new MoveTo(21, 5));
        rewindRightNodes.add(new LineTo(13, 12));
        rewindRightNodes.add(new LineTo(21, 19));
        rewindRightNodes.add(close);
        VectorBuilder.addPath(rewindBuilder, rewindRightNodes, 0, rewindRightColor, null, 0, 0, 0, 4);
        rewindBuilder.build();

        VectorBuilder fastForwardBuilder = new VectorBuilder("FastForward", defaultSize, defaultSize, 24, 24, 0L, 0, false, 224);
        SolidColor fastForwardLeftColor = new SolidColor(Colors.defaultColor());
        ArrayList fastForwardLeftNodes = new ArrayList<>(32);
        // These triangles cover the same spans as Rewind, 3 to 11 and 13 to 21, but point right,
        // with tips at x 11 and 21.
        fastForwardLeftNodes.add(new MoveTo(3, 5));
        fastForwardLeftNodes.add(new LineTo(11, 12));
        fastForwardLeftNodes.add(new LineTo(3, 19));
        fastForwardLeftNodes.add(close);
        VectorBuilder.addPath(fastForwardBuilder, fastForwardLeftNodes, 0, fastForwardLeftColor, null, 0, 0, 0, 4);
        SolidColor fastForwardRightColor = new SolidColor(Colors.defaultColor());
        ArrayList fastForwardRightNodes = new ArrayList<>(32);
        fastForwardRightNodes.add(new MoveTo(13, 5));
        fastForwardRightNodes.add(new LineTo(21, 12));
        fastForwardRightNodes.add(new LineTo(13, 19));
        fastForwardRightNodes.add(close);
        VectorBuilder.addPath(fastForwardBuilder, fastForwardRightNodes, 0, fastForwardRightColor, null, 0, 0, 0, 4);
        fastForwardBuilder.build();

        VectorBuilder subtitlesBuilder = new VectorBuilder("Subtitles", defaultSize, defaultSize, 24, 24, 0L, 0, false, 224);
        SolidColor subtitlesColor = new SolidColor(Colors.defaultColor());
        PathBuilder subtitlesPath = new PathBuilder();
        // The frame spans (2,4) to (22,20) with radius-2 corners. The control points sit 2 × 0.55
        // = 1.1 from each corner point.
        subtitlesPath.moveTo(4, 4);
        subtitlesPath.horizontalLineTo(20);
        subtitlesPath.curveTo(21.1F, 4, 22, 4.9F, 22, 6);
        subtitlesPath.verticalLineTo(18);
        subtitlesPath.curveTo(22, 19.1F, 21.1F, 20, 20, 20);
        subtitlesPath.horizontalLineTo(4);
        subtitlesPath.curveTo(2.9F, 20, 2, 19.1F, 2, 18);
        subtitlesPath.verticalLineTo(6);
        subtitlesPath.curveTo(2, 4.9F, 2.9F, 4, 4, 4);
        subtitlesPath.close();
        // The inner rectangle spans 4 to 20 by 6 to 18 and starts down the left side, the opposite
        // turn to the frame. Four bars follow: 5–11 and 13–19 at y 14–16, and 5–8 and 10–19 at y
        // 10–12.
        subtitlesPath.moveTo(4, 6);
        subtitlesPath.verticalLineTo(18);
        subtitlesPath.horizontalLineTo(20);
        subtitlesPath.verticalLineTo(6);
        subtitlesPath.horizontalLineTo(4);
        subtitlesPath.close();
        subtitlesPath.moveTo(5, 14);
        subtitlesPath.horizontalLineTo(11);
        subtitlesPath.verticalLineTo(16);
        subtitlesPath.horizontalLineTo(5);
        subtitlesPath.close();
        subtitlesPath.moveTo(13, 14);
        subtitlesPath.horizontalLineTo(19);
        subtitlesPath.verticalLineTo(16);
        subtitlesPath.horizontalLineTo(13);
        subtitlesPath.close();
        subtitlesPath.moveTo(5, 10);
        subtitlesPath.horizontalLineTo(8);
        subtitlesPath.verticalLineTo(12);
        subtitlesPath.horizontalLineTo(5);
        subtitlesPath.close();
        subtitlesPath.moveTo(10, 10);
        subtitlesPath.horizontalLineTo(19);
        subtitlesPath.verticalLineTo(12);
        subtitlesPath.horizontalLineTo(10);
        subtitlesPath.close();
        VectorBuilder.addPath(subtitlesBuilder, subtitlesPath.getNodes(), 1, subtitlesColor, null, 0, 0, 0, 4);
        subtitles = subtitlesBuilder.build();

        VectorBuilder listVideoBuilder = new VectorBuilder("ListVideo", defaultSize, defaultSize, 24, 24, 0L, 0, false, 224);
        SolidColor listVideoTopColor = new SolidColor(Colors.defaultColor());
        ArrayList listVideoTopNodes = new ArrayList<>(32);
        // The three bars span 3–13 at y 5–7, 3–13 at y 11–13, and the shorter 3–11 at y 17–19.
        listVideoTopNodes.add(new MoveTo(3, 5));
        listVideoTopNodes.add(new HorizontalTo(13));
        listVideoTopNodes.add(new VerticalTo(7));
        listVideoTopNodes.add(new HorizontalTo(3));
        listVideoTopNodes.add(close);
        VectorBuilder.addPath(listVideoBuilder, listVideoTopNodes, 0, listVideoTopColor, null, 0, 0, 0, 4);
        SolidColor listVideoMiddleColor = new SolidColor(Colors.defaultColor());
        ArrayList listVideoMiddleNodes = new ArrayList<>(32);
        listVideoMiddleNodes.add(new MoveTo(3, 11));
        listVideoMiddleNodes.add(new HorizontalTo(13));
        listVideoMiddleNodes.add(new VerticalTo(13));
        listVideoMiddleNodes.add(new HorizontalTo(3));
        listVideoMiddleNodes.add(close);
        VectorBuilder.addPath(listVideoBuilder, listVideoMiddleNodes, 0, listVideoMiddleColor, null, 0, 0, 0, 4);
        SolidColor listVideoBottomColor = new SolidColor(Colors.defaultColor());
        ArrayList listVideoBottomNodes = new ArrayList<>(32);
        listVideoBottomNodes.add(new MoveTo(3, 17));
        listVideoBottomNodes.add(new HorizontalTo(11));
        listVideoBottomNodes.add(new VerticalTo(19));
        listVideoBottomNodes.add(new HorizontalTo(3));
        listVideoBottomNodes.add(close);
        VectorBuilder.addPath(listVideoBuilder, listVideoBottomNodes, 0, listVideoBottomColor, null, 0, 0, 0, 4);
        SolidColor listVideoPlayColor = new SolidColor(Colors.defaultColor());
        ArrayList listVideoPlayNodes = new ArrayList<>(32);
        // A right-pointing triangle with its tip at (23,14), midway between y 10 and y 18.
        listVideoPlayNodes.add(new MoveTo(16, 10));
        listVideoPlayNodes.add(new LineTo(23, 14));
        listVideoPlayNodes.add(new LineTo(16, 18));
        listVideoPlayNodes.add(close);
        VectorBuilder.addPath(listVideoBuilder, listVideoPlayNodes, 0, listVideoPlayColor, null, 0, 0, 0, 4);
        ListVideo = listVideoBuilder.build();

        VectorBuilder plusBuilder = new VectorBuilder("Plus", defaultSize, defaultSize, 24, 24, 0L, 0, false, 224);
        SolidColor plusColor = new SolidColor(Colors.defaultColor());
        ArrayList plusNodes = new ArrayList<>(32);
        // Two open strokes, each 14 long from 5 to 19, cross at (12,12).
        plusNodes.add(new MoveTo(12, 5));
        plusNodes.add(new LineTo(12, 19));
        plusNodes.add(new MoveTo(5, 12));
        plusNodes.add(new LineTo(19, 12));
        VectorBuilder.addPath(plusBuilder, plusNodes, 0, null, plusColor, 2, 1, 0, 4);
        plusBuilder.build();

        VectorBuilder chevronDownBuilder = new VectorBuilder("ChevronDown", defaultSize, defaultSize, 24, 24, 0L, 0, false, 224);
        SolidColor chevronDownColor = new SolidColor(Colors.defaultColor());
        ArrayList chevronDownNodes = new ArrayList<>(32);
        // An open polyline that is never closed: from (6,9) down to (12,15) and back up to (18,9).
        chevronDownNodes.add(new MoveTo(6, 9));
        chevronDownNodes.add(new LineTo(12, 15));
        chevronDownNodes.add(new LineTo(18, 9));
        VectorBuilder.addPath(chevronDownBuilder, chevronDownNodes, 0, null, chevronDownColor, 2, 1, 1, 4);
        ChevronDown = chevronDownBuilder.build();

        VectorBuilder monitorBuilder = new VectorBuilder("Monitor", defaultSize, defaultSize, 24, 24, 0L, 0, false, 224);
        SolidColor monitorColor = new SolidColor(Colors.defaultColor());
        PathBuilder monitorPath = new PathBuilder();
        // A single outline includes the stand. The housing spans 2 to 22 by 3 to 17 with radius-1
        // corners. The outline leaves the bottom edge at x 14.842, steps out to a base from 6 to
        // 18 at y 20 to 22, and returns at x 9.158, which is 24 − 14.842.
        monitorPath.moveTo(2, 4);
        monitorPath.curveTo(2, 3.45F, 2.45F, 3, 3, 3);
        monitorPath.horizontalLineTo(21);
        monitorPath.curveTo(21.55F, 3, 22, 3.45F, 22, 4);
        monitorPath.verticalLineTo(16);
        monitorPath.curveTo(22, 16.55F, 21.55F, 17, 21, 17);
        monitorPath.horizontalLineTo(14.842F);
        monitorPath.lineTo(15.789F, 20);
        monitorPath.horizontalLineTo(18);
        monitorPath.verticalLineTo(22);
        monitorPath.horizontalLineTo(6);
        monitorPath.verticalLineTo(20);
        monitorPath.horizontalLineTo(8.211F);
        monitorPath.lineTo(9.158F, 17);
        monitorPath.horizontalLineTo(3);
        monitorPath.curveTo(2.45F, 17, 2, 16.55F, 2, 16);
        monitorPath.verticalLineTo(4);
        monitorPath.close();
        // The screen opening spans 4 to 20 by 5 to 15 and turns the same way as the outer outline.
        monitorPath.moveTo(4, 5);
        monitorPath.horizontalLineTo(20);
        monitorPath.verticalLineTo(15);
        monitorPath.horizontalLineTo(4);
        monitorPath.verticalLineTo(5);
        monitorPath.close();
        VectorBuilder.addPath(monitorBuilder, monitorPath.getNodes(), 1, monitorColor, null, 0, 0, 0, 4);
        // Once this last build returns, all twelve fields hold their icons.
        monitorBuilder.build();
    }
}
