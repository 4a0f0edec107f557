package app.settings;

import O.a_2;

/**
 * Each wrapper pairs a distinct integer key with a shared renderer and false. SettingsListContent
 * builds its other items with true.
 */
public abstract class PlaylistComposables {
    public static final a_2 headerLambda = new a_2(388368605, PlaylistItemRenderer.headerItem, false);
    public static final a_2 footerLambda = new a_2(-2098931421, PlaylistItemRenderer.footerItem, false);
    public static final a_2 emptyLambda = new a_2(-1430996866, PlaylistItemRenderer.emptyItem, false);
    public static final a_2 errorLambda = new a_2(871577337, PlaylistItemRenderer.errorItem, false);
    public static final a_2 retryLambda = new a_2(1539511892, PlaylistItemRenderer.retryItem, false);
    public static final a_2 aboutLambda = new a_2(1673098803, PlaylistItemRenderer.aboutItem, false);
    public static final a_2 versionLambda = new a_2(1940272625, PlaylistItemRenderer.versionItem, false);
}
