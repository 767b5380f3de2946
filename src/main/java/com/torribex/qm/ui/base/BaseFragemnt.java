/*
 * Base for fragments: onCreateView inflates setLayout(), passes the root to initView(View) for
 * view lookups, and returns it. The startActivity helpers build their intents from getActivity().
 */
package com.torribex.qm.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of the fragments: inflates setLayout(), hands the view to initView(View) and starts screens.
 */
public abstract class BaseFragemnt extends Fragment {

    protected abstract int setLayout();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(setLayout(), container, false);
        initView(view);
        return view;
    }

    public void initView(View view) {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(getActivity(), cls).putExtras(bundle));
    }
}
