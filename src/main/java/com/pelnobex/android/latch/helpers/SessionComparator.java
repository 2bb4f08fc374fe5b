/*
 * Orders Service2 sessions ascending by getOrder, so session lists sort by that value.
 */
package com.pelnobex.android.latch.helpers;

import com.pelnobex.android.latch.model.Service2;

import java.util.Comparator;

/**
 * Comparator to sort sessions.
 */

class SessionComparator implements Comparator<Service2> {
    final ServiceProxy owner;

    /**
     * Constructor for this comparator.
     * @param proxy Containing proxy.
     */
    SessionComparator(ServiceProxy proxy){
        owner = proxy;
    }

    /**
     * Returns -1, 0 or 1 from direct comparisons; equal orders give 0, and orders 7 and 3 give 1.
     */
    @Override
    public int compare(Service2 lhs, Service2 rhs) {
        if(lhs.getOrder() == rhs.getOrder())
            return 0;
        else if(lhs.getOrder() < rhs.getOrder())
            return -1;
        else
            return 1;
    }
}
