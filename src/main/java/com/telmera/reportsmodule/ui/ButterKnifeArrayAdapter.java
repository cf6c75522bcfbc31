package com.telmera.reportsmodule.ui;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Abstract ArrayAdapter with a base view holder class for subclasses.
 */
public abstract class ButterKnifeArrayAdapter<T> extends ArrayAdapter<T> {

  public ButterKnifeArrayAdapter(Context context, int resource, List<T> arrayList) {
    super(context, resource, arrayList);
  }

  /**
   * The constructor does nothing here; subclasses bind their own views from the row view.
   */
  protected class BaseViewHolder {

    public BaseViewHolder(View view) {
    }
  }
}
