/*
 * Build-time stand-in for the class Hilt's annotation processor generates from LatchApplication: compiled into
 * target/classes before kotlinc (which runs before javac and its processors), so that Kotlin code can use
 * LatchApplication. javac's Hilt processor then writes the real Hilt_LatchApplication over it.
 */
package com.pelnobex.android.latch;

public abstract class Hilt_LatchApplication extends android.app.Application {
}
