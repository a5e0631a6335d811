/*
 * Holds typed references to the location screen's views from activity_location: a banner frame, an
 * empty-state layout, the list and the toolbar. Both inflate overloads end in bind, which looks up
 * every child by id and throws, naming the first one absent. A constructed object therefore always
 * has all four views. The constructor is private, so callers get instances only through inflate or
 * bind.
 */
package com.evvelix.mygpslocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvelix.mygpslocation.R;

public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvLocationList;

  @NonNull
  public final Toolbar tbLocation;

  private ActivityLocationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView rvLocationList, @NonNull Toolbar tbLocation) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.llEmpty = llEmpty;
    this.rvLocationList = rvLocationList;
    this.tbLocation = tbLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so bind always receives the
    // layout's own root rather than the parent. Passing attachToParent as true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores id before its lookup, so breaking out leaves id naming the first missing
    // view.
    missingId: {
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rvLocationList;
      RecyclerView rvLocationList = ViewBindings.findChildViewById(rootView, id);
      if (rvLocationList == null) {
        break missingId;
      }

      id = R.id.tbLocation;
      Toolbar tbLocation = ViewBindings.findChildViewById(rootView, id);
      if (tbLocation == null) {
        break missingId;
      }

      // This cast needs the layout root to be a LinearLayout; otherwise a ClassCastException is
      // thrown.
      return new ActivityLocationBinding((LinearLayout) rootView, bannerContainer, llEmpty,
          rvLocationList, tbLocation);
    }
    // getResourceName gives the full package:type/name form, so the message identifies the missing
    // view exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
