/* Stand-in for the maker's platform logging (see PlatformAnalytics.kt). */
package logging

object Logger {
    @JvmStatic
    fun log(priority: Int, tag: String, message: String) {
        android.util.Log.println(priority, tag, message)
    }
}
