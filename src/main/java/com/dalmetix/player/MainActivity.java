package com.dalmetix.player;

import app.ui.MainActivityContentLambda;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.N_2;

import app.model.HttpClientHolder;

import com.dalmetix.player.data.local.AppLocale;

import d.l_2;

import e.d_2;

import p.X_2;

import r0.h0_2;

/**
 * Single activity hosting the Compose UI.
 */
public final class MainActivity extends l_2 {
    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(AppLocale.INSTANCE.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context applicationContext = getApplicationContext();
        // Hand the app Context to HttpClientHolder before any UI work.
        HttpClientHolder.appContext = applicationContext.getApplicationContext();
        O.a_2 contentLambda = new O.a_2(352569325, new MainActivityContentLambda(this, 1), true);

        ViewGroup.LayoutParams layoutParams = d_2.a;
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);

        // If the content root already holds an h0_2, only its content is replaced, so no second
        // view is added.
        h0_2 existingComposeView = childAt instanceof h0_2 ? (h0_2) childAt : null;
        if (existingComposeView != null) {
            existingComposeView.setParentCompositionContext(null);
            existingComposeView.setContent(contentLambda);
        } else {
            h0_2 composeView = new h0_2(this);

            composeView.setParentCompositionContext(null);
            composeView.setContent(contentLambda);

            // Owners are attached to the decor view before setContentView so they are present when
            // the new view is attached.
            View decorView = getWindow().getDecorView();
            if (N_2.e(decorView) == null) {
                N_2.k(decorView, this);
            }
            if (N_2.f(decorView) == null) {
                // Only set when no owner is tagged yet, so an owner set elsewhere stays in place.
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (X_2.m(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView, layoutParams);
        }
    }


}
