/*
 * Orders tree nodes ascending by getOrder, so lists of operations sort by that value.
 */
package com.pelnobex.android.latch.helpers;

import com.pelnobex.android.latch.model.TreeNode;

import java.util.Comparator;

/**
 * Comparator to sort operations.
 */

class OperationComparator implements Comparator<TreeNode>{
    final ServiceProxy owner;

    /**
     * Constructor for this comparator.
     * @param proxy Containing proxy.
     */
    OperationComparator(ServiceProxy proxy){
        owner = proxy;
    }

    /**
     * Returns -1, 0 or 1 from direct comparisons instead of subtraction, keeping the sign right;
     * orders 2 and 5 give -1.
     */
    @Override
    public int compare(TreeNode lhs, TreeNode rhs) {
        if(lhs.getOrder() == rhs.getOrder())
            return 0;
        else if(lhs.getOrder() < rhs.getOrder())
            return -1;
        else
            return 1;
    }
}
