/*
 * Binds a single search-result row whose LinearLayout root holds one address TextView. inflate
 * loads the row layout and passes its root to bind. bind finds the text view by id and throws
 * NullPointerException naming the id if it is absent; otherwise it builds the binding around the
 * root and that view.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

public final class PageWorkOrderCreationSearchResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child exposed. The caller sets the row's address text through this field.
   */
  @NonNull
  public final TextView pageWorkOrderCreationItemAddress;

  private PageWorkOrderCreationSearchResultItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pageWorkOrderCreationItemAddress) {
    this.rootView = rootView;
    this.pageWorkOrderCreationItemAddress = pageWorkOrderCreationItemAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageWorkOrderCreationSearchResultItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageWorkOrderCreationSearchResultItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so the row takes layout params from its list
    // parent while bind still receives the row root itself.
    View root = inflater.inflate(R.layout.page_work_order_creation_search_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageWorkOrderCreationSearchResultItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.page_work_order_creation_item_address;
      TextView pageWorkOrderCreationItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (pageWorkOrderCreationItemAddress == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new PageWorkOrderCreationSearchResultItemBinding((LinearLayout) rootView,
          pageWorkOrderCreationItemAddress);
    }
    // Resolves the absent id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
