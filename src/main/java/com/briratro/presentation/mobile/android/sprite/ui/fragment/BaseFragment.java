/*
 * Gives every fragment one shared lifecycle for its presenter and bound views, with subclasses
 * supplying the layout, title, presenter and injection. onCreate runs injection first and only
 * then fetches the presenter, so a subclass's injected presenter is in place before it is cached.
 * That cached presenter then follows the fragment: it restores state on create, starts on start,
 * stops on stop and saves state with the fragment. Views are bound in onCreateView and released in
 * onDestroyView. Each presenter call is skipped when the presenter is null.
 */
package com.briratro.presentation.mobile.android.sprite.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractActivity;
import com.briratro.presentation.mobile.android.sprite.ui.presenter.Presenter;
import com.briratro.presentation.mobile.android.sprite.ui.view.BaseView;

public abstract class BaseFragment extends Fragment implements BaseView {

    private Presenter presenter;
    private Unbinder unbinder;

    protected abstract Presenter getPresenter();

    protected abstract int getFragmentLayout();

    protected abstract int getPageTitle();

    protected abstract void injectDependencies();

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        injectDependencies();

        // Read once and cached, so a later change to what getPresenter returns is not seen by the
        // lifecycle methods below.
        presenter = getPresenter();
        if (presenter != null) {
            // savedInstanceState is null on a first creation, and the presenter receives it as is.
            presenter.restoreState(savedInstanceState);
        }
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getFragmentLayout(), container, false);
        // The returned Unbinder is kept so that onDestroyView can clear the bindings that point
        // into this view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Null when onCreateView never ran, for example if the view was never created.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null) {
            // Runs after super.onStart, while onStop stops the presenter before super.onStop, so
            // the presenter only runs while the fragment is started.
            presenter.start(this);
        }
    }

    @Override
    public void onStop() {
        if (presenter != null) {
            presenter.stop();
        }
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (presenter != null) {
            // The presenter writes into the same bundle that restoreState later receives in
            // onCreate.
            presenter.saveState(outState);
        }
    }

    public FmAbstractActivity getFmActivity() {
        FragmentActivity activity = getActivity();
        // Returns null when the fragment is detached, since getActivity is then null, or when the
        // host activity is of another type.
        if (activity instanceof FmAbstractActivity) {
            return (FmAbstractActivity) activity;
        }
        return null;
    }
}
