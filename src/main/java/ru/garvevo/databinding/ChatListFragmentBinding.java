/*
 * Binds the chat_list_fragment layout to typed references for its bottom app bar, search views and
 * chat list. Either inflate overload builds the view tree and passes its root to bind. bind looks
 * up each required child by id in a fixed order and hands the views to the private constructor,
 * which only stores them. The root must be a CoordinatorLayout, and it is held twice, once as
 * rootView and once as llChatList.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomappbar.BottomAppBar;

import ru.garvevo.R;

public final class ChatListFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; it is the same object as llChatList.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar chatsBottomAppBar;

  @NonNull
  public final FrameLayout flBtnCloseSearchView;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it always equals
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout llChatList;

  @NonNull
  public final LinearLayout llChatsSearchView;

  /**
   * Holds whatever view carries the rvChatList id; bind fails if no such child exists.
   */
  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final SearchView svChats;

  private ChatListFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppBar chatsBottomAppBar, @NonNull FrameLayout flBtnCloseSearchView,
      @NonNull CoordinatorLayout llChatList, @NonNull LinearLayout llChatsSearchView,
      @NonNull RecyclerView rvChatList, @NonNull SearchView svChats) {
    this.rootView = rootView;
    this.chatsBottomAppBar = chatsBottomAppBar;
    this.flBtnCloseSearchView = flBtnCloseSearchView;
    this.llChatList = llChatList;
    this.llChatsSearchView = llChatsSearchView;
    this.rvChatList = rvChatList;
    this.svChats = svChats;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view; the add happens only on the next step, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.chat_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // id always holds the last id tried, so the exception names the first missing view in this
      // order; if both flBtnCloseSearchView and svChats are absent, only flBtnCloseSearchView is
      // reported.
      id = R.id.chatsBottomAppBar;
      // The result type is inferred from the variable, so a child with this id but of another
      // class throws ClassCastException rather than reaching the null check.
      BottomAppBar chatsBottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (chatsBottomAppBar == null) {
        break missingId;
      }

      id = R.id.flBtnCloseSearchView;
      FrameLayout flBtnCloseSearchView = ViewBindings.findChildViewById(rootView, id);
      if (flBtnCloseSearchView == null) {
        break missingId;
      }

      // The root fills this slot by cast, so a root that is not a CoordinatorLayout throws
      // ClassCastException here once the first two children were found.
      CoordinatorLayout llChatList = (CoordinatorLayout) rootView;

      id = R.id.llChatsSearchView;
      LinearLayout llChatsSearchView = ViewBindings.findChildViewById(rootView, id);
      if (llChatsSearchView == null) {
        break missingId;
      }

      id = R.id.rvChatList;
      RecyclerView rvChatList = ViewBindings.findChildViewById(rootView, id);
      if (rvChatList == null) {
        break missingId;
      }

      id = R.id.svChats;
      SearchView svChats = ViewBindings.findChildViewById(rootView, id);
      if (svChats == null) {
        break missingId;
      }

      return new ChatListFragmentBinding((CoordinatorLayout) rootView, chatsBottomAppBar,
          flBtnCloseSearchView, llChatList, llChatsSearchView, rvChatList, svChats);
    }
    // Reached only through a break; getResourceName turns the int id into a name such as
    // ru.garvevo:id/rvChatList for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
