/*
 * Holds typed references to the four required children of the fragment_offer__s_k layout and to
 * its RelativeLayout root. Both inflate overloads pass the new tree to bind, which checks the
 * children in a fixed order before constructing anything, so every field of an existing instance
 * is set and final.
 */
package com.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.task.R;

public final class FragmentOfferSKBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final RelativeLayout offerList;

  @NonNull
  public final RecyclerView offersTaskRecycle;

  @NonNull
  public final RelativeLayout toolbar;

  private FragmentOfferSKBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
      @NonNull RelativeLayout offerList, @NonNull RecyclerView offersTaskRecycle,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.offerList = offerList;
    this.offersTaskRecycle = offersTaskRecycle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferSKBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferSKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be derived. attachToRoot stays false, so the
    // addView below is the only attach, and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_offer__s_k, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferSKBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves the missing view's id in it. For example, if
    // adView is found but offer_list is absent, the error names offer_list and toolbar is never
    // searched.
    int id;
    missingId: {
      id = R.id.adView;
      LinearLayout adView = rootView.findViewById(R.id.adView);
      if (adView == null) {
        break missingId;
      }

      id = R.id.offer_list;
      RelativeLayout offerList = rootView.findViewById(R.id.offer_list);
      if (offerList == null) {
        break missingId;
      }

      id = R.id.offers_task_recycle;
      RecyclerView offersTaskRecycle = rootView.findViewById(R.id.offers_task_recycle);
      if (offersTaskRecycle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentOfferSKBinding((RelativeLayout) rootView, adView, offerList,
          offersTaskRecycle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
