package com.pelnobex.android.latch.ui.drag;

/**
 *  Drag listener for RecyclerView elements
 */
public interface DragListener {

  void onItemMoved(int oldPosition, int newPosition);

  void onDragFinished();
}
