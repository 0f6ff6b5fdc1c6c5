/*
 * Under the name fixFragment, adds each destination's fragment to containerId once, tagged with
 * the destination id. Later navigations only hide and show fragments. The manager's primary
 * navigation fragment marks the one on screen, and that is the one hidden on the next navigate.
 */
package com.cq1080.jianzhao;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

/**
 * A FragmentNavigator that keeps its fragments: navigating hides the shown one and shows the destination's
 * (created on its first visit) instead of replacing it, so pages keep their state between tabs.
 */
@Navigator.Name("fixFragment")
public class FixFragmentNavigator extends FragmentNavigator {
    private final Context context;
    private final FragmentManager manager;
    private final int containerId;

    public FixFragmentNavigator(@NonNull Context context, @NonNull FragmentManager manager, int containerId) {
        super(context, manager, containerId);
        this.context = context;
        this.manager = manager;
        this.containerId = containerId;
    }

    @Nullable
    @Override
    public NavDestination navigate(@NonNull Destination destination, @Nullable Bundle args, @Nullable NavOptions navOptions, @Nullable Navigator.Extras navigatorExtras) {
        // A commit after state is saved would throw, so the navigation is dropped and null is
        // returned, meaning no destination was reached.
        if (manager.isStateSaved()) return null;
        String tag = String.valueOf(destination.getId());
        FragmentTransaction ft = manager.beginTransaction();
        Fragment current = manager.getPrimaryNavigationFragment();
        if (current != null) ft.hide(current);
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = manager.getFragmentFactory().instantiate(context.getClassLoader(), destination.getClassName());
            // Arguments reach only a newly made fragment. A revisited one keeps the arguments of
            // its first visit.
            fragment.setArguments(args);
            ft.add(containerId, fragment, tag);
        } else {
            ft.show(fragment);
        }
        // The destination's fragment becomes primary, so it is the one hidden on the next call.
        // Reordering lets the manager handle the hide and the show or add together.
        ft.setPrimaryNavigationFragment(fragment).setReorderingAllowed(true).commit();
        return destination;
    }
}
