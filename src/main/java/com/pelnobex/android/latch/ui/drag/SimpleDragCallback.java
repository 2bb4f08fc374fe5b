/*
 * Lets an ItemTouchHelper reorder rows by vertical drag and reports each step to a DragListener.
 * As a row passes over another, onMove sends the old and new adapter positions. When the row is
 * released, clearView reports that the drag is over. With no listener, every move is refused.
 */
package com.pelnobex.android.latch.ui.drag;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Callback that can handle Drag actions on RecyclerView items
 */

public class SimpleDragCallback extends ItemTouchHelper.Callback {

  /**
   * May be null; every callback checks it before use.
   */
  private final DragListener listener;

  public SimpleDragCallback(DragListener listener) {
    this.listener = listener;
  }

  @Override
  public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
  }


  @Override
  public int getMovementFlags(RecyclerView recyclerView,
      RecyclerView.ViewHolder viewHolder) {
    return ItemTouchHelper.Callback.makeFlag(2, ItemTouchHelper.DOWN | ItemTouchHelper.UP);
  }

  @Override
  public boolean onMove(RecyclerView recyclerView,
      RecyclerView.ViewHolder viewHolder,
      RecyclerView.ViewHolder target) {
    if (listener != null) {
      // Nothing here changes the adapter, so reordering the data is left to onItemMoved; true
      // tells ItemTouchHelper the step was accepted.
      listener.onItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void clearView(RecyclerView recyclerView,
                                           RecyclerView.ViewHolder viewHolder) {
    // The base class resets the row's drag appearance before the listener hears that the drag has
    // ended.
    super.clearView(recyclerView, viewHolder);
    if (listener != null) {
      listener.onDragFinished();
    }
  }
}
