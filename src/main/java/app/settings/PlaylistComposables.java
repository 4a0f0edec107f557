package app.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


/**
 * Each wrapper pairs a distinct integer key with a shared renderer and false. SettingsListContent
 * builds its other items with true.
 */
public abstract class PlaylistComposables {
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(388368605, false, PlaylistItemRenderer.headerItem);
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(-2098931421, false, PlaylistItemRenderer.footerItem);
    public static final ComposableLambda emptyLambda = ComposableLambdaKt.composableLambdaInstance(-1430996866, false, PlaylistItemRenderer.emptyItem);
    public static final ComposableLambda errorLambda = ComposableLambdaKt.composableLambdaInstance(871577337, false, PlaylistItemRenderer.errorItem);
    public static final ComposableLambda retryLambda = ComposableLambdaKt.composableLambdaInstance(1539511892, false, PlaylistItemRenderer.retryItem);
    public static final ComposableLambda aboutLambda = ComposableLambdaKt.composableLambdaInstance(1673098803, false, PlaylistItemRenderer.aboutItem);
    public static final ComposableLambda versionLambda = ComposableLambdaKt.composableLambdaInstance(1940272625, false, PlaylistItemRenderer.versionItem);
}
