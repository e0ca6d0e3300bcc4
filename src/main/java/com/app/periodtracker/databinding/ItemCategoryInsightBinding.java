/*
 * Binds one category entry layout, `R.layout.item_category_insight`, holding a nested list and a
 * name label. `inflate` builds the tree and passes its root to `bind`. `bind` checks both children
 * by ID and either returns a filled binding or throws naming the missing one.
 */
package com.app.periodtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.periodtracker.R;

public final class ItemCategoryInsightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewInsightCategory;

  @NonNull
  public final AppCompatTextView textViewCategoryName;

  /**
   * Private; `bind` is its only caller, so both fields are non-null in every instance.
   */
  private ItemCategoryInsightBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewInsightCategory,
      @NonNull AppCompatTextView textViewCategoryName) {
    this.rootView = rootView;
    this.recyclerViewInsightCategory = recyclerViewInsightCategory;
    this.textViewCategoryName = textViewCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryInsightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used only for layout parameters during inflation. Attaching is done afterwards by
   * hand, so a parent must be given when `attachToParent` is true.
   */
  @NonNull
  public static ItemCategoryInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_insight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed here must be a `ConstraintLayout` that holds both IDs below.
   */
  @NonNull
  public static ItemCategoryInsightBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The nested list is checked before the label. If both are absent, the error reports
      // `recyclerViewInsightCategory`.
      id = R.id.recyclerViewInsightCategory;
      RecyclerView recyclerViewInsightCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInsightCategory == null) {
        break missingId;
      }

      // A view of another class under this ID fails the cast at this assignment instead of
      // reaching the missing-view path.
      id = R.id.textViewCategoryName;
      AppCompatTextView textViewCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategoryName == null) {
        break missingId;
      }

      // Root is cast only once both lookups have succeeded.
      return new ItemCategoryInsightBinding((ConstraintLayout) rootView,
          recyclerViewInsightCategory, textViewCategoryName);
    }
    // Only a `break` leads here; the resource name of the last-tried ID goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
