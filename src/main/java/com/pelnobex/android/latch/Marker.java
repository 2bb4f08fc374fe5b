/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.pelnobex.android.latch;

class Marker {
}
