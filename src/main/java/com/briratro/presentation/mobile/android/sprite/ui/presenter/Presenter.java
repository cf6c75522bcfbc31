/*
 * Base for presenters bound to a BaseView. start requires a non-null view and stores it, stop
 * cancels the one tracked subscription, and the state hooks do nothing by default. Subclasses keep
 * their main Rx work in subscription so that stop releases it, and VAULT_KEY names the bundle
 * entry that holds a vault key.
 */
package com.briratro.presentation.mobile.android.sprite.ui.presenter;

import android.os.Bundle;

import com.briratro.manager.core.utils.Validations;
import com.briratro.presentation.mobile.android.sprite.ui.view.BaseView;
import com.briratro.presentation.mobile.android.sprite.utils.ObservablesVault;

import javax.inject.Inject;

import rx.Subscription;

public abstract class Presenter<V extends BaseView> {
    static final String VAULT_KEY = "vaultKey";
    @Inject
    ObservablesVault vault;
    Subscription subscription;

    V view;

    public void start(V view) {
        // Failing on a null view here keeps later view calls from hitting a null.
        Validations.throwIfNull(view);
        this.view = view;
    }

    public void stop() {
        unsubscribe();
    }

    protected void unsubscribe() {
        if (subscription != null) subscription.unsubscribe();
    }

    public void restoreState(Bundle savedInstanceState) {
    }

    public void saveState(Bundle outState) {
    }
}
