/*
 * Holds typed references to the main screen's views from activity_main, whose root is a
 * DrawerLayout holding the search controls, floating action buttons, bottom-sheet action rows,
 * navigation drawer and address text. Both inflate overloads end in bind. bind checks each
 * required child by id in a fixed order and throws, naming the first one missing. Because the
 * constructor is private, every instance has all of its views present.
 */
package com.evvelix.mygpslocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.evvelix.mygpslocation.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ImageButton btMenu;

  /**
   * This is the same object as rootView, because the drawer is the layout root itself, not a child
   * view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ExtendedFloatingActionButton fabDirections;

  @NonNull
  public final ExtendedFloatingActionButton fabGotIt;

  @NonNull
  public final FloatingActionButton fabShare;

  @NonNull
  public final ImageButton ivLocationHistory;

  @NonNull
  public final ImageButton ivMic;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llLongPress;

  @NonNull
  public final LinearLayout llNavigation;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final NavigationView nvView;

  @NonNull
  public final CardView searchBar;

  @NonNull
  public final TextView tvMyLocationAddress;

  @NonNull
  public final TextView tvMyLocationAddressLatLon;

  /**
   * The constructor is private, so every instance comes from bind after each view has been found.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout bottomSheet,
      @NonNull ImageButton btMenu, @NonNull DrawerLayout drawerLayout, @NonNull EditText etSearch,
      @NonNull ExtendedFloatingActionButton fabDirections,
      @NonNull ExtendedFloatingActionButton fabGotIt, @NonNull FloatingActionButton fabShare,
      @NonNull ImageButton ivLocationHistory, @NonNull ImageButton ivMic,
      @NonNull LinearLayout llCopy, @NonNull LinearLayout llLongPress,
      @NonNull LinearLayout llNavigation, @NonNull LinearLayout llShare,
      @NonNull NavigationView nvView, @NonNull CardView searchBar,
      @NonNull TextView tvMyLocationAddress, @NonNull TextView tvMyLocationAddressLatLon) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btMenu = btMenu;
    this.drawerLayout = drawerLayout;
    this.etSearch = etSearch;
    this.fabDirections = fabDirections;
    this.fabGotIt = fabGotIt;
    this.fabShare = fabShare;
    this.ivLocationHistory = ivLocationHistory;
    this.ivMic = ivMic;
    this.llCopy = llCopy;
    this.llLongPress = llLongPress;
    this.llNavigation = llNavigation;
    this.llShare = llShare;
    this.nvView = nvView;
    this.searchBar = searchBar;
    this.tvMyLocationAddress = tvMyLocationAddress;
    this.tvMyLocationAddressLatLon = tvMyLocationAddressLatLon;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the DrawerLayout root, the same reference held in drawerLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root only when asked, so bind always sees the
    // layout root and not the parent. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the id that
    // failed.
    missingId: {
      id = R.id.bottom_sheet;
      // findChildViewById is generic, so the returned view is cast to the declared type on
      // assignment. A layout view of another class throws ClassCastException here rather than
      // yielding null.
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.bt_menu;
      ImageButton btMenu = ViewBindings.findChildViewById(rootView, id);
      if (btMenu == null) {
        break missingId;
      }

      // The root is not looked up but cast directly, so there is no missing-id check for it, and a
      // non-DrawerLayout root fails with ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // fab_directions and fab_got_it must both be ExtendedFloatingActionButton, while fabShare
      // below must be a plain FloatingActionButton.
      id = R.id.fab_directions;
      ExtendedFloatingActionButton fabDirections = ViewBindings.findChildViewById(rootView, id);
      if (fabDirections == null) {
        break missingId;
      }

      id = R.id.fab_got_it;
      ExtendedFloatingActionButton fabGotIt = ViewBindings.findChildViewById(rootView, id);
      if (fabGotIt == null) {
        break missingId;
      }

      id = R.id.fabShare;
      FloatingActionButton fabShare = ViewBindings.findChildViewById(rootView, id);
      if (fabShare == null) {
        break missingId;
      }

      id = R.id.ivLocationHistory;
      ImageButton ivLocationHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationHistory == null) {
        break missingId;
      }

      id = R.id.ivMic;
      ImageButton ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      // The bottom-sheet rows for copy, long press, navigation and share are each required;
      // removing any of them from the layout makes bind throw.
      id = R.id.llCopy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.llLongPress;
      LinearLayout llLongPress = ViewBindings.findChildViewById(rootView, id);
      if (llLongPress == null) {
        break missingId;
      }

      id = R.id.llNavigation;
      LinearLayout llNavigation = ViewBindings.findChildViewById(rootView, id);
      if (llNavigation == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.nvView;
      NavigationView nvView = ViewBindings.findChildViewById(rootView, id);
      if (nvView == null) {
        break missingId;
      }

      // The search_bar id maps to the field searchBar, just as bottom_sheet and bt_menu map to
      // bottomSheet and btMenu above.
      id = R.id.search_bar;
      CardView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tvMyLocationAddress;
      TextView tvMyLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLocationAddress == null) {
        break missingId;
      }

      id = R.id.tvMyLocationAddressLatLon;
      TextView tvMyLocationAddressLatLon = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLocationAddressLatLon == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as drawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, bottomSheet, btMenu, drawerLayout,
          etSearch, fabDirections, fabGotIt, fabShare, ivLocationHistory, ivMic, llCopy,
          llLongPress, llNavigation, llShare, nvView, searchBar, tvMyLocationAddress,
          tvMyLocationAddressLatLon);
    }
    // This is reached only by a break, with id still holding the id whose view was null.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException carrying the full resource name; if etSearch were absent, the
    // message would end in id/etSearch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
