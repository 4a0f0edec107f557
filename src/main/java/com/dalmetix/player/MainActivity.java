/*
 * Starts the UI. attachBaseContext wraps the incoming Context with AppLocale. onCreate publishes
 * the application Context to HttpClientHolder, starts the daily update job on the lifecycle scope
 * and installs the Compose content. A ComposeView already at the content root is reused. Otherwise
 * a new one is created, the decor view is given any missing lifecycle, ViewModel-store and
 * saved-state owners, and the new view becomes the content view.
 */
package com.dalmetix.player;

import app.ui.LambdaFun;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import app.model.HttpClientHolder;
import app.ui.DailyUpdateJobKt;

import kotlin.jvm.functions.Function2;

import com.dalmetix.player.data.local.AppLocale;

import activity.ContentLayoutParams;

/**
 * Single activity hosting the Compose UI.
 */
public final class MainActivity extends ComponentActivity {
    @Override
    public final void attachBaseContext(Context newBase) {
        // The base Context can only be replaced here, before onCreate, so whatever AppLocale.wrap
        // returns is the context the activity runs on.
        super.attachBaseContext(AppLocale.INSTANCE.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context applicationContext = getApplicationContext();
        // Hand the app Context to HttpClientHolder before any UI work.
        HttpClientHolder.appContext = applicationContext.getApplicationContext();
        // The daily catalogue refresh runs while the activity lives.
        DailyUpdateJobKt.startDailyUpdateJob(LifecycleOwnerKt.getLifecycleScope(this), this);
        Function2 contentLambda = ComposableLambdaKt.composableLambdaInstance(352569325, true, new LambdaFun(this, 1));

        ViewGroup.LayoutParams layoutParams = ContentLayoutParams.DEFAULT;
        // When no content has been set yet, getChildAt(0) is null and control takes the new-view
        // branch.
        View firstChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);

        // If the content root already holds a ComposeView, only its content is replaced, so no second
        // view is added.
        ComposeView existingComposeView = firstChild instanceof ComposeView ? (ComposeView) firstChild : null;
        if (existingComposeView != null) {
            existingComposeView.setParentCompositionContext(null);
            existingComposeView.setContent(contentLambda);
        } else {
            ComposeView composeView = new ComposeView(this);

            composeView.setParentCompositionContext(null);
            composeView.setContent(contentLambda);

            View decorView = getWindow().getDecorView();
            // A ComposeView looks these owners up on the view tree when it attaches, so they are
            // set on the decor view before setContentView. Owners already present are left in
            // place.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                ViewTreeLifecycleOwner.set(decorView, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView, layoutParams);
        }
    }


}
