/*
 * Wraps each of the seven shared PlaylistItemRenderer instances in a ComposableLambda once, when
 * the class loads. SettingsListContent can then hand the same objects to the grid on every build
 * instead of creating new ones.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


public abstract class PlaylistComposables {
    /**
     * The first argument is the lambda's composition key, and each of the seven keys here differs.
     * false is passed where SettingsListContent's per-build lambdas pass true.
     */
    public static final ComposableLambda playbackSectionLambda = ComposableLambdaKt.composableLambdaInstance(388368605, false, PlaylistItemRenderer.playbackSection);
    public static final ComposableLambda contentSectionLambda = ComposableLambdaKt.composableLambdaInstance(-2098931421, false, PlaylistItemRenderer.contentSection);
    public static final ComposableLambda networkSectionLambda = ComposableLambdaKt.composableLambdaInstance(-1430996866, false, PlaylistItemRenderer.networkSection);
    public static final ComposableLambda displaySectionLambda = ComposableLambdaKt.composableLambdaInstance(871577337, false, PlaylistItemRenderer.displaySection);
    public static final ComposableLambda parentalSectionLambda = ComposableLambdaKt.composableLambdaInstance(1539511892, false, PlaylistItemRenderer.parentalSection);
    public static final ComposableLambda aboutRowLambda = ComposableLambdaKt.composableLambdaInstance(1673098803, false, PlaylistItemRenderer.aboutRow);
    public static final ComposableLambda noteRowLambda = ComposableLambdaKt.composableLambdaInstance(1940272625, false, PlaylistItemRenderer.noteRow);
}
