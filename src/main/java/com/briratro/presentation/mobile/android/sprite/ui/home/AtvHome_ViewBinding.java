/*
 * ButterKnife binding for AtvHome: it finds the home table layout and the refer-a-friend text view
 * in a view tree and assigns them to the activity's fields. unbind sets those fields back to null.
 */
package com.briratro.presentation.mobile.android.sprite.ui.home;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;

public class AtvHome_ViewBinding implements Unbinder {
  private AtvHome target;

  public AtvHome_ViewBinding(AtvHome target) {
    // With no explicit root, the activity's window decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public AtvHome_ViewBinding(AtvHome target, View source) {
    this.target = target;

    target.tableLayoutHome = Utils.findRequiredViewAsType(source, R.id.table_layout_home, "field 'tableLayoutHome'", TableLayout.class);
    target.referAFriendTextView = Utils.findRequiredViewAsType(source, R.id.text_view_refer_a_friend, "field 'referAFriendTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    AtvHome target = this.target;
    // unbind works only once; a second call throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableLayoutHome = null;
    target.referAFriendTextView = null;
  }
}
