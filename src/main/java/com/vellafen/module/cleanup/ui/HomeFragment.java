/*
 * Gives the cleanup home its layout through the Fragment constructor. Once the view exists it
 * calls the subclass's initExtraViews, then addHeaderFragment with the content container's id and
 * a callback. Each call of that callback sets the container's height to the value passed.
 */
package com.vellafen.module.cleanup.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.vellafen.groupapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The cleanup home: a page whose header, added by addHeaderFragment, fills its content container
 * to the height that the header reports.
 */
public abstract class HomeFragment extends Fragment {

    public HomeFragment() {
        super(R.layout.cleanup_fragment_home);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initExtraViews();
        View content = view.findViewById(R.id.content_layout);
        addHeaderFragment(R.id.content_layout, height -> {
            ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
            // The params are set back rather than only changed in place, so the view requests a
            // new layout with the new height.
            layoutParams.height = height;
            content.setLayoutParams(layoutParams);
            return Unit.INSTANCE;
        });
    }

    public abstract void initExtraViews();

    public abstract void addHeaderFragment(int id, Function1<? super Integer, Unit> block);

    public abstract void clearViewCache();
}
