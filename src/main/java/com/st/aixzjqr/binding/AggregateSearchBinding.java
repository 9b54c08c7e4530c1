/*
 * Gives typed access to the views of the activity_aggregate_search layout: a search EditText, a
 * GradientView, a NestedScrollView, two RecyclerViews, a GridView and three TextViews. Both
 * inflate overloads end in bind, which looks up each child by id under the given root. It builds
 * an instance only once all nine are found, so a binding that exists never has a null field. A
 * missing view stops the search at the first gap and throws a NullPointerException naming that id.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;
import com.fenvero.common.widget.GradientView;

public final class AggregateSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView aiCreationRv;

  @NonNull
  public final TextView aiCreationTv;

  @NonNull
  public final RecyclerView privateAssistantRv;

  @NonNull
  public final TextView privateAssistantTv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final NestedScrollView searchResultLl;

  @NonNull
  public final GradientView searchTv;

  @NonNull
  public final RecyclerView trendingSearchRv;

  @NonNull
  public final TextView trendingSearchTv;

  /**
   * Private, so every instance comes from bind and all nine fields have already been checked for
   * null.
   */
  private AggregateSearchBinding(@NonNull LinearLayout rootView, @NonNull GridView aiCreationRv,
      @NonNull TextView aiCreationTv, @NonNull RecyclerView privateAssistantRv,
      @NonNull TextView privateAssistantTv, @NonNull EditText searchEt,
      @NonNull NestedScrollView searchResultLl, @NonNull GradientView searchTv,
      @NonNull RecyclerView trendingSearchRv, @NonNull TextView trendingSearchTv) {
    this.rootView = rootView;
    this.aiCreationRv = aiCreationRv;
    this.aiCreationTv = aiCreationTv;
    this.privateAssistantRv = privateAssistantRv;
    this.privateAssistantTv = privateAssistantTv;
    this.searchEt = searchEt;
    this.searchResultLl = searchResultLl;
    this.searchTv = searchTv;
    this.trendingSearchRv = trendingSearchRv;
    this.trendingSearchTv = trendingSearchTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AggregateSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to generate the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AggregateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be generated from it, and
    // attaching is left to the step below. Passing true here would make inflate return the parent
    // instead of the layout root.
    View root = inflater.inflate(R.layout.activity_aggregate_search, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AggregateSearchBinding bind(@NonNull View rootView) {
    // Declared outside the block so it still holds the last id tried when a break jumps past the
    // block.
    int id;
    // Each lookup sets id before searching, so after a break id names the missing view. For
    // example, if search_et is absent, the four earlier lookups succeed, id holds the search_et
    // id, and the message below names that resource.
    missingId: {
      id = R.id.ai_creation_rv;
      GridView aiCreationRv = rootView.findViewById(id);
      if (aiCreationRv == null) {
        break missingId;
      }

      id = R.id.ai_creation_tv;
      TextView aiCreationTv = rootView.findViewById(id);
      if (aiCreationTv == null) {
        break missingId;
      }

      id = R.id.private_assistant_rv;
      RecyclerView privateAssistantRv = rootView.findViewById(id);
      if (privateAssistantRv == null) {
        break missingId;
      }

      id = R.id.private_assistant_tv;
      TextView privateAssistantTv = rootView.findViewById(id);
      if (privateAssistantTv == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_result_ll;
      NestedScrollView searchResultLl = rootView.findViewById(id);
      if (searchResultLl == null) {
        break missingId;
      }

      id = R.id.search_tv;
      GradientView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.trending_search_rv;
      RecyclerView trendingSearchRv = rootView.findViewById(id);
      if (trendingSearchRv == null) {
        break missingId;
      }

      id = R.id.trending_search_tv;
      TextView trendingSearchTv = rootView.findViewById(id);
      if (trendingSearchTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new AggregateSearchBinding((LinearLayout) rootView, aiCreationRv, aiCreationTv,
          privateAssistantRv, privateAssistantTv, searchEt, searchResultLl, searchTv,
          trendingSearchRv, trendingSearchTv);
    }
    // Reached only through a break, so id is the id of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
